package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentFooterViewConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * What the payment page shows around a hotel booking's payment options. A booking has no wizard
 * card, header or footer; a failed payment offers a retry with another method; a coupon applied
 * on the page goes on the booking (a membership cart's coupon is its assistant's). When the payment
 * list is attached to a host screen the page has no title of its own.
 */
public class PaymentFlow implements PageDataProvider {

    private final IOrderPaymentConfig paymentConfig;
    private final boolean attached;

    public PaymentFlow(IOrderPaymentConfig paymentConfig, boolean attached) {
        this.paymentConfig = paymentConfig;
        this.attached = attached;
    }

    @Override
    public String getPageTag() {
        return attached ? null : "Payment Page";
    }

    @Override
    public PaymentPageItemConfig getWizardCardConfig() {
        return null;
    }

    @Override
    public PaymentPageItemConfig getHeaderConfig() {
        return null;
    }

    @Override
    public PaymentFooterViewConfig getFooterConfig() {
        return null;
    }

    @Override
    public String getRetryTitle() {
        return ResourceUtils.getString(R.string.select_other_payment_method);
    }

    @Override
    public CTA getRetryCta() {
        return new CTA(ResourceUtils.getString(R.string.retry));
    }

    @Override
    public CTA getSecondaryCta() {
        return null;
    }

    @Override
    public boolean isWizardFlow() {
        return false;
    }

    @Override
    public void onCtaClicked(String title) {
        AnalyticsTracker.trackEvent("Payment Page", "CTA Clicked", title);
    }

    @Override
    public void applyCoupon(OrderCoupon orderCoupon) {
        if (paymentConfig instanceof BookingPaymentConfig) {
            ((BookingPaymentConfig) paymentConfig).getBooking().couponCode = orderCoupon != null ? orderCoupon.getCouponCode() : null;
        }
    }
}
