package unnamed;

/** The plugin that an offer hotels widget's config carries: told what the user sees and taps in it. */
public interface HomeOfferHotelWidgetViewPlugin {

    void trackHotelClick(int position, String hotelId, int widgetPosition);

    void trackHotelView(int position, int widgetPosition);

    void onSeeAllClick();

    void onLogoLoadComplete();

    void onWidgetLoaded(int widgetPosition);

    void onWidgetLoading();
}
