package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

/** Starts an analytics session each time the app comes to the foreground, saying whether a user is signed in. */
public class UserSessionListener implements AppLifecycleObserver.Listener {

    @Override
    public void onAppForeground() {
        TelemetryBackend.logEvent("session_start", Collections.singletonMap("logged_in", SessionManager.isLoggedIn()));
    }

    @Override
    public void onAppBackground() {
    }
}
