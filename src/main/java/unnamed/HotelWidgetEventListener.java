package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

/**
 * A hotel page widget's plugin as the page drives it: it gets the page (the hotel and the other
 * widgets' analytics), hears the active position change and reports its own analytics info.
 */
public interface HotelWidgetEventListener {

    void setProvider(HotelProvider provider);

    void onDataChanged(ActivePositionProvider provider);

    HotelWidgetAnalyticsInfo getAnalyticsInfo();
}
