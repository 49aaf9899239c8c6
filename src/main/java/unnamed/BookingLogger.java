package unnamed;

import java.util.Collections;
import java.util.Map;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the booking screens' loggers: the screen that they log for and the dimensions that each
 * of their events starts from.
 */
public abstract class BookingLogger extends BaseGaTracker {

    protected final String screenName;

    public BookingLogger(String screenName) {
        this.screenName = screenName;
    }

    /** The constructor with its default (no screen name) taken, as the subclasses call it. */
    public BookingLogger(String screenName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : screenName);
    }

    public abstract String getScreenName();

    public abstract GaDimensionMap newDimensions();

    /** An event with a value when one is given, else without one. */
    public void sendEvent(String category, String action, String label, Map<String, ?> dimensions, Long value) {
        if (value == null) {
            sendEvent(category, action, label, dimensions);
        } else {
            sendEvent(category, action, label, dimensions, value.longValue());
        }
    }

    /** The back press on a screen of the page. */
    public void logBackPressed(String screen) {
        sendEvent(screen, "Back Pressed", null, newDimensions());
    }

    /** A screen of the page opened. */
    public void logPageOpen(String screen) {
        sendEvent(screen, "Page Open", null, newDimensions());
    }

    /** A widget of the page shown. */
    public void logWidgetViewed(String widgetType, int widgetId) {
        sendEvent(getScreenName(), "Widget Viewed", widgetType + "_" + widgetId, newDimensions());
    }

    /** A widget's call to action tapped. */
    public void logCtaClickAction(CTA cta, OyoWidgetConfig config) {
        sendEvent(getScreenName(), "Widget Clicked", config.getType() + "_" + config.getId() + " " + cta.getTitle(), newDimensions());
    }

    /** A named event whose parameters arrive as their text form. */
    public void sendFirebaseEventsToAnalytics(String eventName, String params) {
        sendFirebaseEventsToAnalytics(eventName, Collections.singletonMap("params", params));
    }
}
