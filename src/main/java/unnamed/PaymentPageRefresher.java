package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;

import java.util.Iterator;
import java.util.List;

/**
 * Brings a copy of the payment page up to date after the user deleted a saved card: the card's
 * option (matched by its card token) goes from the shown and the folded options of every options
 * row; a row type narrows it to those rows.
 */
public final class PaymentPageRefresher {

    private final PaymentPageResponse page;

    public PaymentPageRefresher(PaymentPageResponse page) {
        this.page = page;
    }

    public void removeCard(String cardToken, String rowType) {
        if (cardToken == null || page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return;
        }
        for (PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget instanceof PaymentOptionsContainerConfig
                    && (rowType == null || rowType.equals(widget.getType()))) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                remove(container.getItemList(), cardToken);
                remove(container.getSecondaryItemList(), cardToken);
            }
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }

    private static void remove(List<PaymentOptionItemConfig> options, String cardToken) {
        if (options == null) {
            return;
        }
        Iterator<PaymentOptionItemConfig> iterator = options.iterator();
        while (iterator.hasNext()) {
            PaymentOptionItemConfig option = iterator.next();
            if (option instanceof StoredCardItemConfig && ((StoredCardItemConfig) option).getData() != null
                    && ((StoredCardItemConfig) option).getData().getCardDetails() != null
                    && cardToken.equals(((StoredCardItemConfig) option).getData().getCardDetails().cardToken)) {
                iterator.remove();
            }
        }
    }
}
