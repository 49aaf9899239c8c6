package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

/**
 * A hotel widget's plugin as its page drives it. The hotel page gives it the page (the hotel and the
 * other widgets' analytics), the active position change and asks for its analytics info; a home hotel
 * widget's presenter (Hotel2X2WidgetPresenter) hears its widget's events through the other members.
 */
public interface HotelWidgetEventListener {

    default void setProvider(HotelProvider provider) {
    }

    default void onDataChanged(ActivePositionProvider provider) {
    }

    default HotelWidgetAnalyticsInfo getAnalyticsInfo() {
        return null;
    }

    default void onEmptyViewShown() {
    }

    default void onWidgetVisible(int position) {
        onHotelsViewed(position);
    }

    default void onSeeMoreClicked() {
    }

    default void onWidgetEvent() {
    }

    default void onCloseClicked() {
        onClose();
    }

    default void onHotelClicked(int position, String hotelId, int source) {
        onItemEvent(position, hotelId, source);
    }

    default void onItemScrolled(int index) {
    }

    default void onItemSelected(int index) {
    }

    default void onHotelViewed(int position, int source) {
    }

    /** The names the booking page's similar hotels plugin (BcpSimilarHotelWidgetPlugin) gives the events. */
    default void onHotelsViewed(int position) {
    }

    default void onClose() {
    }

    default void onItemEvent(int position, String hotelId, int source) {
    }

    default void onRetry() {
    }

    default void onLoadStarted() {
    }

    default void onLoadFinished() {
    }

    default void onItemClicked(int position) {
    }

    default void onScrolled(int dx, int dy) {
    }

    default void onPageChanged(int position) {
    }
}
