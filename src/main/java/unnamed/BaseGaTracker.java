package unnamed;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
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

    /** The analytics instance of this installation: the app's device id. */
    public String getFirebaseInstanceID() {
        return DeviceIdProvider.getDeviceId();
    }

    /** A named (Firebase-style) event with its parameters; null parameters send the name alone. */
    public void sendFirebaseEventsToAnalytics(String eventName, Map<String, ?> params) {
        TelemetryBackend.logEvent(eventName, params);
    }

    /** An e-commerce impression of one product in a list; a disabled event is not sent. */
    public void measureImpression(String screenName, GaProduct product, Map<String, ?> dimensions, String listName,
                                  GaEventInfo eventInfo) {
        if (!eventInfo.enabled) {
            return;
        }
        Map<String, Object> params = productParams(screenName, product, dimensions);
        params.put("list_name", listName);
        AnalyticsTracker.trackEvent(eventInfo.category, eventInfo.action, product.name, params);
    }

    /** An e-commerce action (a click, a purchase) on one product. */
    public void measureTransaction(String screenName, GaProduct product, ProductAction action, Map<String, ?> dimensions,
                                   GaEventInfo eventInfo) {
        if (!eventInfo.enabled) {
            return;
        }
        Map<String, Object> params = productParams(screenName, product, dimensions);
        params.put("product_action", action.action);
        AnalyticsTracker.trackEvent(eventInfo.category, eventInfo.action, product.name, params);
    }

    private static Map<String, Object> productParams(String screenName, GaProduct product, Map<String, ?> dimensions) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (dimensions != null) {
            params.putAll(dimensions);
        }
        params.put("screen_name", screenName);
        params.put("product_id", product.id);
        params.put("product_name", product.name);
        params.put("product_category", product.category);
        params.put("product_position", product.position);
        params.put("product_price", product.price);
        return params;
    }

    /** A property of the signed-in user that later events carry. */
    public void setUserProperty(String name, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put(name, value);
        TelemetryBackend.logEvent("set_user_property", params);
    }
}
