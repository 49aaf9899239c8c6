package unnamed;

/** The plugin that an offer hotels widget's config carries: told what the user sees and taps in it. */
public interface HomeOfferHotelWidgetViewPlugin {

    void trackHotelClick(int position, String hotelId, int widgetPosition);

    void trackHotelView(int position, int widgetPosition);

    void onSeeAllClick();

    void onLogoLoadComplete();

    void onWidgetLoaded(int widgetPosition);

    void onWidgetLoading();

    /** The same events under the names that SingleHotelOfferWidgetView calls. */
    default void onHotelClicked(int position, String hotelId, int widgetPosition) {
        trackHotelClick(position, hotelId, widgetPosition);
    }

    default void onHotelViewed(int position, int widgetPosition) {
        trackHotelView(position, widgetPosition);
    }

    default void onSeeAllClicked() {
        onSeeAllClick();
    }

    default void onImageLoadFinished() {
        onLogoLoadComplete();
    }
}
