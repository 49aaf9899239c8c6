package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.WidgetBannerDeal;

/**
 * Implemented by the view component (DaggerAppComponent): fills in the @Inject members.
 */
public interface WidgetBannerDealComponent {
    void injectWidgetBannerDeal(WidgetBannerDeal instance);
}
