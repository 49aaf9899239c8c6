// Stand-in for the China analytics SDK (not served here), under the name the app imports. No SDK
// key is set up for it, so its tracking is off: the launch and page-time events are not sent, and
// an event handed to it anyway is kept as a telemetry event.
package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker2 {

    private static final AnalyticsTracker2 INSTANCE = new AnalyticsTracker2();

    private AnalyticsTracker2() {
    }

    public static AnalyticsTracker2 getInstance() {
        return INSTANCE;
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public boolean isLaunchTrackingEnabled() {
        return false;
    }

    public void prepare() {
    }

    public Map<String, Object> getLaunchProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "android");
        return properties;
    }

    public void sendEvent(String name, String propertiesJson) {
        TelemetryBackend.logEvent(name, Collections.singletonMap("properties", propertiesJson));
    }

    public void trackTime(String page, double seconds) {
        TelemetryBackend.logEvent("page_time", Collections.singletonMap(page, seconds));
    }
}
