package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider;
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Hears the clicks on a widget's call-to-action; the screen that hosts the widgets routes them.
 */
public interface CtaListener extends ResultData {

    /** The referral page names it onCta: one calls the other, an implementer overrides either. */
    default void onCtaClick(CTA cta) {
        onCta(cta);
    }

    default void onCta(CTA cta) {
        onCtaClick(cta);
    }

    /** The milestone widget's presenter's name for onCtaClick. */
    default void onResult(CTA cta) {
        onCtaClick(cta);
    }

    /** The hotel page's name for onCtaClick. */
    default void onCtaClicked(CTA cta) {
        onCtaClick(cta);
    }

    /** Where the screen that hosts the widgets was opened from; null when it doesn't tell. */
    default String getSourceData() {
        return null;
    }

    /** The rooms widget's name for getSourceData. */
    default String getSource() {
        return getSourceData();
    }

    /** The hotel of the page that hosts the widgets; null when the host shows no hotel. */
    default Hotel currentHotel() {
        return null;
    }

    /** What the hotel page hosting the widgets tells the booking button for its analytics; null from other hosts. */
    default HotelFromListingAnalyticsInfo getListingAnalyticsInfo() {
        return null;
    }

    default HotelPetsMetaData getPetsMetaData() {
        return null;
    }

    default List<HotelWidgetAnalyticsInfo> getWidgetAnalyticsInfo(List<String> widgetTypes) {
        return null;
    }

    default BottomSheetAnalyticsInfo getBottomSheetInfo() {
        return this instanceof HotelEnvironmentInfoProvider ? ((HotelEnvironmentInfoProvider) this).getBottomSheetAnalyticsInfo() : null;
    }

    default HashMap<String, List<EventsData>> getActionWiseEventsMap() {
        return this instanceof HotelEnvironmentInfoProvider ? ((HotelEnvironmentInfoProvider) this).getActionWiseEventsData() : null;
    }
}
