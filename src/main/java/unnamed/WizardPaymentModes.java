package unnamed;

import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment modes of a wizard membership purchase: it keeps the coupon code applied to the
 * attempt and sends the wizard payment page's events, labelled with that code and carrying the
 * plan bought.
 */
public class WizardPaymentModes extends PaymentModes {

    private static final String CATEGORY = "Wizard Payment Page";

    private final WizardPaymentConfig paymentConfig;
    private String couponCode;
    private boolean paid;

    public WizardPaymentModes(WizardPaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    /** A new attempt starts unpaid, with the coupon the config holds. */
    @Override
    public void prepare() {
        paid = false;
        couponCode = paymentConfig.getCoupon() != null ? paymentConfig.getCoupon().code : null;
    }

    public void onCouponApplied(String couponCode) {
        this.couponCode = couponCode;
    }

    /** Reported once per attempt. */
    public void onPaymentSuccess() {
        if (paid) {
            return;
        }
        paid = true;
        trackEvent("Wizard Purchase Successful", couponCode);
    }

    public void trackEvent(String eventName, String couponCode) {
        Map<String, Object> dimensions = new HashMap<>();
        WizardMembershipSubOrder membership = paymentConfig.getMembershipSubOrder();
        dimensions.put("plan_name", membership != null ? membership.membershipPlanName : null);
        dimensions.put("payable_amount", paymentConfig.getCart().getPayableAmount());
        AnalyticsTracker.trackEvent(CATEGORY, eventName, couponCode, dimensions);
    }
}
