package unnamed;

import android.content.Context;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

/**
 * Reports the screens that the user reaches through the app's navigation (home and its tabs) as
 * "screen_view" events.
 */
public class NavigationTracker {
    public final Context context;

    public NavigationTracker(Context context) {
        this.context = context;
    }

    public void trackScreen(String screenName) {
        TelemetryBackend.logEvent("screen_view", Collections.singletonMap("screen", screenName));
    }
}
