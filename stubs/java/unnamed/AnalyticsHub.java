// Stand-in for the MoEngage SDK's helpers (not served here), under the name the app imports: the
// app-status, event and push-token helpers. No MoEngage server stands behind it: each call is
// kept as a telemetry event.
package unnamed;

import android.content.Context;

import com.lormevan.stubs.TelemetryBackend;
import com.moengage.core.model.AppStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class AnalyticsHub {

    public static final class AppStatusTracker {
        public void trackAppStatus(AppStatus status) {
            TelemetryBackend.logEvent("moengage_app_status", Collections.singletonMap("status", status.name()));
        }
    }

    public static final class EventTracker {
        public void trackEvent(String name, EventBundle bundle) {
            TelemetryBackend.logEvent("moengage_" + name, bundle.getAttributes());
        }
    }

    public static final class PushManager {
        public void registerToken(Context context, String token) {
            TelemetryBackend.logEvent("moengage_push_token", Collections.singletonMap("registered", token != null));
        }
    }

    public static final AnalyticsHub INSTANCE = new AnalyticsHub();

    private static final AppStatusTracker APP_STATUS_TRACKER = new AppStatusTracker();
    private static final EventTracker EVENT_TRACKER = new EventTracker();
    private static final PushManager PUSH_MANAGER = new PushManager();

    private AnalyticsHub() {
    }

    public static AppStatusTracker getAppStatusTracker() {
        return APP_STATUS_TRACKER;
    }

    public static EventTracker getEventTracker() {
        return EVENT_TRACKER;
    }

    public static PushManager getPushManager() {
        return PUSH_MANAGER;
    }

    /** The user whom the events belong to (MoEngage's unique id). */
    public void setUserId(String userId) {
        TelemetryBackend.logEvent("moengage_user_id", Collections.singletonMap("user_id", userId));
    }

    /** MoEngage's gender attribute of the profile's gender ("Male", "Female"): male, female or other. */
    public String getGenderValue(String gender) {
        return "male".equalsIgnoreCase(gender) || "female".equalsIgnoreCase(gender) ? gender.toLowerCase() : "other";
    }

    /** trackEvent under the name the sign-in trackers call it by. */
    public void sendEvent(String name, JSONObject properties, boolean interactive) {
        trackEvent(name, properties, interactive);
    }

    /** An event with its properties; interactive events count as the user's activity. */
    public void trackEvent(String name, JSONObject properties, boolean interactive) {
        Map<String, Object> params = new HashMap<>();
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, properties.opt(key));
        }
        params.put("interactive", interactive);
        TelemetryBackend.logEvent("moengage_" + name, params);
    }
}
