package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOfferContainerConfig;

/** Opens the full list of payment offers (coupons) of an offers container, through the page's listener. */
public final class PaymentOffersNavigator {
    private final PaymentOfferContainerConfig config;
    private final Listener listener;

    public PaymentOffersNavigator(PaymentOfferContainerConfig config, Listener listener) {
        this.config = config;
        this.listener = listener;
    }

    /** Without a listener, or without an offers container, nothing opens. */
    public void open() {
        if (listener != null && config != null) {
            listener.onViewCoupons();
        }
    }

    public interface Listener {
        void onViewCoupons();
    }
}
