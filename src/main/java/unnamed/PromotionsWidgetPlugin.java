package unnamed;

import com.lormevan.consumer.hotel_v2.model.PromotionsWidgetConfig;

/** Tracks the booking page's promotions widget: when it is seen and when a promotion is tapped. */
public class PromotionsWidgetPlugin extends WidgetPlugin2 {
    private static final String CATEGORY = "Booking Confirmed Page";
    private final PromotionsWidgetConfig config;
    private String bookingStatus;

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
}
