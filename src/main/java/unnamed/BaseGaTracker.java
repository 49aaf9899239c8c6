package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the screens' analytics loggers: a category/action event with an optional label and
 * custom dimensions, sent through {@link AnalyticsTracker}.
 */
public class BaseGaTracker {

    public void sendEvent(String category, String action) {
        AnalyticsTracker.trackEvent(category, action, null, null);
    }

    public void sendEvent(String category, String action, String label) {
        AnalyticsTracker.trackEvent(category, action, label, null);
    }

    public void sendEvent(String category, String action, String label, Map<String, ?> dimensions) {
        AnalyticsTracker.trackEvent(category, action, label, dimensions);
    }

    /** An event that carries a value too (a rating, a time), sent as its "value" parameter. */
    public void sendEvent(String category, String action, String label, Map<String, ?> dimensions, long value) {
        Map<String, Object> withValue = new LinkedHashMap<>();
        if (dimensions != null) {
            withValue.putAll(dimensions);
        }
        withValue.put("value", value);
        AnalyticsTracker.trackEvent(category, action, label, withValue);
    }

    /** A named (Firebase-style) event with its parameters; null parameters send the name alone. */
    public void sendFirebaseEventsToAnalytics(String eventName, Map<String, ?> params) {
        TelemetryBackend.logEvent(eventName, params);
    }
}
