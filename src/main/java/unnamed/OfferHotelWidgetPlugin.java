package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig;

/** The plugin of an offer hotels widget on the home page: a tap on a hotel card is told to the home page's analytics. */
public class OfferHotelWidgetPlugin extends WidgetPlugin2 implements HomeOfferHotelWidgetViewPlugin {

    public final HomeOfferHotelWidgetConfig config;
    public final HomePageAnalytics analytics = new HomePageAnalytics();

    public OfferHotelWidgetPlugin(HomeOfferHotelWidgetConfig config) {
        this.config = config;
    }

    @Override
    public void trackHotelClick(int position, String hotelId, int widgetPosition) {
        Hotel hotel = config.getHotelDataResponse().hotels.get(position);
        analytics.trackHotelCardClicked(position, hotel, -1, config.getId(), config.getType(), config.getTitle(), position, widgetPosition);
    }

    @Override
    public void trackHotelView(int position, int widgetPosition) {
    }

    @Override
    public void onSeeAllClick() {
    }

    @Override
    public void onLogoLoadComplete() {
    }

    @Override
    public void onWidgetLoaded(int widgetPosition) {
    }

    @Override
    public void onWidgetLoading() {
    }
}
