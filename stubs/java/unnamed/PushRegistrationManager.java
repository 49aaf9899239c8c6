// Stand-in for the Netcore push SDK's registration (not served here), under the name the app
// imports. No push server stands behind it: the token is kept, kept as a telemetry event, and the
// callback hears that the registration went through.
package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

public final class PushRegistrationManager {

    public static final PushRegistrationManager INSTANCE = new PushRegistrationManager();

    private volatile String registeredToken;

    private PushRegistrationManager() {
    }

    public void register(NetcorePushCallback callback, String authToken) {
        registeredToken = authToken;
        TelemetryBackend.logEvent("push_register", Collections.singletonMap("registered", true));
        callback.onRegistered();
    }

    public String getRegisteredToken() {
        return registeredToken;
    }
}
