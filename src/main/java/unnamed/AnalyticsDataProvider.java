package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;

import java.util.List;
import java.util.Map;

/**
 * A screen's host that supplies the analytics data (GA dimensions) of the screen named. A host of
 * widgets (the hotel page) also gives its widgets' analytics info, the page that is the events'
 * source and the price on its booking button.
 */
public interface AnalyticsDataProvider extends DimensionProvider {
    Map<String, ?> getAnalyticsData(String screenName);

    /** The info of the widgets of the types given; an empty list asks for every widget's. */
    default List<HotelWidgetAnalyticsInfo> getWidgetAnalyticsInfo(List<String> widgetTypes) {
        return null;
    }

    default String getSourcePage() {
        return null;
    }

    default BookingBtnPriceInfo getBookingBtnPriceInfo() {
        return null;
    }
}
