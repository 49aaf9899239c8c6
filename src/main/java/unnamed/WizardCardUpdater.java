package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.List;

/**
 * Puts a changed wizard card (a coupon applied to the membership) on a copy of the payment page, in
 * the place of the row with the same widget id, and the new pay button title on every option.
 */
public final class WizardCardUpdater {

    private final PaymentPageResponse page;

    public WizardCardUpdater(PaymentPageResponse page) {
        this.page = page;
    }

    public void update(String payButtonTitle, PaymentPageItemConfig wizardCardConfig) {
        if (page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        List<PaymentPageItemConfig> widgets = page.getData().getWidgetList();
        for (int i = 0; i < widgets.size(); i++) {
            PaymentPageItemConfig widget = widgets.get(i);
            if (wizardCardConfig != null && widget != null && widget.getWidgetId() == wizardCardConfig.getWidgetId()) {
                widgets.set(i, wizardCardConfig);
            } else if (widget instanceof PaymentOptionsContainerConfig) {
                setTitle(((PaymentOptionsContainerConfig) widget).getItemList(), payButtonTitle);
                setTitle(((PaymentOptionsContainerConfig) widget).getSecondaryItemList(), payButtonTitle);
            }
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    private static void setTitle(List<PaymentOptionItemConfig> options, String payButtonTitle) {
        if (options == null) {
            return;
        }
        for (PaymentOptionItemConfig option : options) {
            if (option != null) {
                option.setPayableAmountTitle(payButtonTitle);
            }
        }
    }
}
