package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

/** Reports the app's trips to the foreground and to the background ("app_foreground"/"app_background"). */
public class AppForegroundCallback implements AppLifecycleObserver.Listener {

    @Override
    public void onAppForeground() {
        TelemetryBackend.logEvent("app_foreground", Collections.emptyMap());
    }

    @Override
    public void onAppBackground() {
        TelemetryBackend.logEvent("app_background", Collections.emptyMap());
    }
}
