package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.Iterator;
import java.util.List;

/**
 * Takes a payment mode off a copy of the payment page (a mode the device or user is not eligible
 * for), from the shown and the folded options of every options row; a row type narrows it to
 * those rows.
 */
public final class PaymentPageModifier {

    private final PaymentPageResponse page;

    public PaymentPageModifier(PaymentPageResponse page) {
        this.page = page;
    }

    public void removeOption(String paymentMode, String rowType) {
        if (paymentMode == null || page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        for (PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget instanceof PaymentOptionsContainerConfig
                    && (rowType == null || rowType.equals(widget.getType()))) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                remove(container.getItemList(), paymentMode);
                remove(container.getSecondaryItemList(), paymentMode);
            }
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    private static void remove(List<PaymentOptionItemConfig> options, String paymentMode) {
        if (options == null) {
            return;
        }
        Iterator<PaymentOptionItemConfig> iterator = options.iterator();
        while (iterator.hasNext()) {
            PaymentOptionItemConfig option = iterator.next();
            if (option != null && paymentMode.equalsIgnoreCase(option.getPaymentMode())) {
                iterator.remove();
            }
        }
    }
}
