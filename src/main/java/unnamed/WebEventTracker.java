package unnamed;

import org.json.JSONObject;

import java.util.Iterator;

/** The MoEngage events and page attributes that the web pages send, each with its JSON data. */
public final class WebEventTracker {
    public static final WebEventTracker instance = new WebEventTracker();

    private WebEventTracker() {
    }

    public void logMoengageEvent(String eventName, String json) {
        AnalyticsHub.getEventTracker().trackEvent(eventName, toBundle(json));
    }

    /** A page opened or changed: the attribute's name is the event, its value the data. */
    public void logPageAttribute(String attribute, String value) {
        AnalyticsHub.getEventTracker().trackEvent(attribute, new EventBundle().putAttribute(attribute, value));
    }

    private static EventBundle toBundle(String json) {
        EventBundle bundle = new EventBundle();
        JSONObject data = StringUtils.isEmpty(json) ? null : JsonUtils.toJsonObject(json);
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putAttribute(key, data.opt(key));
            }
        }
        return bundle;
    }
}
