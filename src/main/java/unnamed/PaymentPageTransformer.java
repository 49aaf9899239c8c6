package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.Iterator;
import java.util.List;

/**
 * Readies a copy of the payment page for the screen: an options row left with no options (all were
 * taken off as ineligible, deleted or not installed) is not shown; a selected mode opens its
 * option and folds the others; a pay button title goes on the options that have none.
 */
public final class PaymentPageTransformer {

    private final PaymentPageResponse page;

    public PaymentPageTransformer(PaymentPageResponse page) {
        this.page = page;
    }

    /** selectedMode and payButtonTitle may be null: then options stay open or folded, and titled, as they are. */
    public void apply(String selectedMode, String payButtonTitle) {
        if (page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        Iterator<PaymentPageItemConfig> rows = page.getData().getWidgetList().iterator();
        while (rows.hasNext()) {
            PaymentPageItemConfig widget = rows.next();
            if (widget instanceof PaymentOptionsContainerConfig) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                if (AppUtils.isEmpty(container.getItemList()) && AppUtils.isEmpty(container.getSecondaryItemList())) {
                    rows.remove();
                    continue;
                }
                prepare(container.getItemList(), selectedMode, payButtonTitle);
                prepare(container.getSecondaryItemList(), selectedMode, payButtonTitle);
            }
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    private static void prepare(List<PaymentOptionItemConfig> options, String selectedMode, String payButtonTitle) {
        if (options == null) {
            return;
        }
        for (PaymentOptionItemConfig option : options) {
            if (option == null) {
                continue;
            }
            if (selectedMode != null) {
                option.setExpandByDefault(selectedMode.equalsIgnoreCase(option.getPaymentMode()));
            }
            if (payButtonTitle != null && option.getPayableAmountTitle() == null) {
                option.setPayableAmountTitle(payButtonTitle);
            }
        }
    }
}
