package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.List;

/** Finds a payment option of the payment page by its payment mode, in the shown and the folded options. */
public final class OptionFinder<T extends PaymentOptionItemConfig> {

    private final PaymentPageResponse page;

    public OptionFinder(PaymentPageResponse page) {
        this.page = page;
    }

    /** The first option whose mode matches, ignoring case; none when the page has no such option. */
    @SuppressWarnings("unchecked")
    public T findOption(String mode) {
        if (page == null || page.getData() == null || page.getData().getWidgetList() == null || mode == null) {
            return null;
        }
        for (PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget instanceof PaymentOptionsContainerConfig) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                PaymentOptionItemConfig option = find(container.getItemList(), mode);
                if (option == null) {
                    option = find(container.getSecondaryItemList(), mode);
                }
                if (option != null) {
                    return (T) option;
                }
            }
        }
        return null;
    }

    private static PaymentOptionItemConfig find(List<PaymentOptionItemConfig> options, String mode) {
        if (options == null) {
            return null;
        }
        for (PaymentOptionItemConfig option : options) {
            if (option != null && mode.equalsIgnoreCase(option.getPaymentMode())) {
                return option;
            }
        }
        return null;
    }
}
