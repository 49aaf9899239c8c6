package unnamed;

import com.lormevan.stubs.TelemetryBackend;

/** Sends named app events, with or without properties, to the analytics service. */
public class AnalyticsEventLogger {

    public void logEvent(String name) {
        TelemetryBackend.logEvent(name, null);
    }

    public void logEventWithProperties(String name, TrackingProperties properties) {
        TelemetryBackend.logEvent(name, properties);
    }
}
