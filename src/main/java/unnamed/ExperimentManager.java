package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;
import java.util.Map;

/**
 * The app's product-analytics events (screens seen, bookings, errors reported), sent to the
 * analytics service (the stand-in in stubs/) under the names the screens give them.
 */
public class ExperimentManager {
    private static final ExperimentManager INSTANCE = new ExperimentManager();

    public static ExperimentManager getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        track(event, null);
    }

    public void track(String event, Map<String, ?> attributes) {
        TelemetryBackend.logEvent(event, attributes);
    }

    public void trackEvent(String event, Map<String, ?> attributes) {
        track(event, attributes);
    }

    public void logEvent(String event, Map<String, ?> data) {
        track(event, data);
    }

    public void logEvent(String event) {
        track(event, null);
    }

    public void logEventWithData(String event, ServiceStateEvent data) {
        track(event, Collections.singletonMap("enabled", data.getEnabled()));
    }

    public void logScreen(String screenName) {
        track("screen_view", Collections.singletonMap("screen", screenName));
    }

    public void trackScreen(String screenName) {
        logScreen(screenName);
    }

    /** A problem seen in data from the server, reported with its description. */
    public void report(String message) {
        track("data_error", Collections.singletonMap("message", message));
    }

    /**
     * Whether the wizard membership experiment is on for this user; no experiment service runs
     * here, so it is off and prices carry no wizard share.
     */
    public boolean isWizardEnabled() {
        return false;
    }
}
