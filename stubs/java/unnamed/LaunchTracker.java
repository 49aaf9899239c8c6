// Stand-in for the attribution SDK's launch tracking (Singular; not served here), under the name the
// app imports. No attribution server stands behind it: each launch intent and launch record is
// kept as a telemetry event, and nothing is attributed.
package unnamed;

import android.content.Intent;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

public final class LaunchTracker {

    private LaunchTracker() {
    }

    public static void onLaunchIntent(Intent intent) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", intent == null ? null : intent.getAction());
        params.put("data", intent == null || intent.getData() == null ? null : intent.getData().toString());
        TelemetryBackend.logEvent("attribution_launch_intent", params);
    }

    public static void onLaunchData(LaunchData data) {
        TelemetryBackend.logEvent("attribution_launch_data", data.toMap());
    }
}
