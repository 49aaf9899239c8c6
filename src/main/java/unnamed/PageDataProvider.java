package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.v2.models.PaymentFooterViewConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * What the payment page shows around the payment options, given by the screen that opens it: the
 * page title, the wizard card, header and footer, the retry sheet's texts and actions, and the
 * coupon the order carries.
 */
public interface PageDataProvider {
    String getPageTag();

    PaymentPageItemConfig getWizardCardConfig();

    PaymentPageItemConfig getHeaderConfig();

    PaymentFooterViewConfig getFooterConfig();

    String getRetryTitle();

    CTA getRetryCta();

    CTA getSecondaryCta();

    boolean isWizardFlow();

    void onCtaClicked(String title);

    void applyCoupon(OrderCoupon orderCoupon);
}
