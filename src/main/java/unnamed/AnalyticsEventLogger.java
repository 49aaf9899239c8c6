package unnamed;

import android.os.Bundle;

import com.lormevan.stubs.TelemetryBackend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sends named app events, with or without properties, to the analytics service. */
public class AnalyticsEventLogger {
    private static final AnalyticsEventLogger INSTANCE = new AnalyticsEventLogger();

    public static AnalyticsEventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name) {
        TelemetryBackend.logEvent(name, null);
    }

    public void logEventWithProperties(String name, TrackingProperties properties) {
        TelemetryBackend.logEvent(name, properties);
    }

    /** An event whose parameters come as a Bundle (the view_item event). */
    public void logEvent(String name, Bundle params) {
        Map<String, Object> properties = new LinkedHashMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                properties.put(key, params.get(key));
            }
        }
        TelemetryBackend.logEvent(name, properties);
    }
}
