package unnamed;

import com.lormevan.consumer.hotel_v2.model.PromotionItem;
import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/**
 * Tracks the promotions widget: when it is seen and when a promotion is tapped. On the hotel page
 * a tapped promotion also goes to the page's event hub (event 30), which shows its details.
 */
public class PromotionsWidgetPlugin extends WidgetPlugin2 implements PromotionsPlugin, WidgetHostBinder {
    private static final String CATEGORY = "Booking Confirmed Page";
    private final PromotionsWidgetConfig config;
    private String bookingStatus;
    private EventHub eventHub;

    public PromotionsWidgetPlugin(PromotionsWidgetConfig config) {
        this.config = config;
    }

    @Override
    public int getType() {
        return config.getTypeInt();
    }

    /** The status of the booking that the page shows; the events carry it as their label. */
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void trackImpression() {
        AnalyticsTracker.trackEvent(CATEGORY, "Promotions Widget Viewed", bookingStatus);
    }

    public void trackItemClick() {
        AnalyticsTracker.trackEvent(CATEGORY, "Promotion Clicked", bookingStatus);
    }

    @Override
    public void setEventHub(EventHub eventHub) {
        this.eventHub = eventHub;
    }

    @Override
    public void onBound() {
        trackImpression();
    }

    @Override
    public void onPromotionItemClicked(PromotionItem item) {
        trackItemClick();
        if (eventHub != null) {
            eventHub.publish(30, item);
        }
    }
}
