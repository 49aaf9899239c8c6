package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentFooterViewConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;

/**
 * What the payment page loader puts around the server's rows: the wizard card, the header, the pay
 * button's title, whether this is a reload (wallets came in), whether coupons show, and the footer.
 */
public final class PaymentPageParams {
    public final PaymentPageItemConfig wizardCardConfig;
    public final PaymentPageItemConfig headerConfig;
    public final String payButtonTitle;
    public final boolean reload;
    public final boolean couponEnabled;
    public final PaymentFooterViewConfig footerConfig;

    public PaymentPageParams(PaymentPageItemConfig wizardCardConfig, PaymentPageItemConfig headerConfig,
            String payButtonTitle, boolean reload, boolean couponEnabled, PaymentFooterViewConfig footerConfig) {
        this.wizardCardConfig = wizardCardConfig;
        this.headerConfig = headerConfig;
        this.payButtonTitle = payButtonTitle;
        this.reload = reload;
        this.couponEnabled = couponEnabled;
        this.footerConfig = footerConfig;
    }
}
