package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

/** A hotel page widget plugin that gives the analytics of its widget. */
public interface AnalyticsInfoProvider {

    HotelWidgetAnalyticsInfo getAnalyticsInfo();

    /** The name the hotel page reads it by. */
    default HotelWidgetAnalyticsInfo getWidgetAnalyticsInfo() {
        return getAnalyticsInfo();
    }
}
