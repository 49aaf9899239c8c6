package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

/**
 * A hotel page widget plugin that hears its widget's visibility and the screen's pause and destroy,
 * and reports its widget's analytics.
 */
public interface WidgetLifecycle extends AnalyticsInfoProvider {

    @Override
    default HotelWidgetAnalyticsInfo getAnalyticsInfo() {
        return null;
    }

    default void onVisibilityUpdated(boolean visible, WidgetListener listener) {
    }

    default void onPause() {
    }

    default void onDestroy() {
    }
}
