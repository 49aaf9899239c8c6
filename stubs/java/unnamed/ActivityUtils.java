// Stand-in for the attribution SDK's session start (Singular; not served here), under the name the
// app imports: the launcher starts the session with its activity and an optional SDK config (it
// passes none). No attribution server stands behind it: the start is kept as a telemetry event.
package unnamed;

import android.app.Activity;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void setUp(Activity activity, Object config) {
        TelemetryBackend.logEvent("attribution_session_start",
                Collections.singletonMap("screen", activity == null ? null : activity.getClass().getSimpleName()));
    }
}
