package unnamed;

import org.json.JSONObject;

/** Lets start-up code log user events without knowing the logger behind them. */
public class EventLoggerBridge {
    private final EventLogger eventLogger;

    public EventLoggerBridge(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void logEvent(String name, JSONObject properties) {
        eventLogger.logEvent(name, properties, false);
    }
}
