package unnamed;

import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

/**
 * The plugin of the home page's upcoming booking widget: once the page hands it its event hub, it
 * tells the page the card's booking (event 4), so that a stay under way gets the SOS button and
 * the in-stay feedback bar.
 */
public final class UpcomingBookingWidgetPlugin extends WidgetPlugin2 implements EventListenerProperty {

    private final UpcomingBookingV2Config config;

    public UpcomingBookingWidgetPlugin(UpcomingBookingV2Config config) {
        this.config = config;
    }

    @Override
    public void setEventHub(EventHub eventHub) {
        eventHub.publish(4, config.getData() == null ? null : config.getData().getBookingObject());
    }
}
