package unnamed;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionsContainerConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a payment option from the ones a payment page lists (its option rows, the shown and the
 * more-options ones): a copy, so that filling it in leaves the page as it was. Null when the page
 * lists no such option.
 */
public final class PaymentOptionFactory<T extends PaymentOptionItemConfig> {
    private final PaymentPageResponse page;

    public PaymentOptionFactory(PaymentPageResponse page) {
        this.page = page;
    }

    /** The option whose unique index is the given id. */
    public T createForId(int id) {
        for (PaymentOptionItemConfig option : options()) {
            if (option.getUniqueIdentifierIndex() != null && option.getUniqueIdentifierIndex().intValue() == id) {
                return copy(option);
            }
        }
        return null;
    }

    /** The first option of the given type (2001 wallet, 2003 add card, 2004 net banking...). */
    public T createForType(int typeInt) {
        for (PaymentOptionItemConfig option : options()) {
            if (option.getTypeInt() == typeInt) {
                return copy(option);
            }
        }
        return null;
    }

    /** The wallet option of the user's wallet. */
    public T createForUserPaymentMethod(UserPaymentMethod wallet) {
        for (PaymentOptionItemConfig option : options()) {
            if (option instanceof WalletsPaymentOptionItemConfig
                    && WalletHelper.Companion.matchesPaymentMode(wallet, option.getPaymentMode())) {
                return copy(option);
            }
        }
        return null;
    }

    private List<PaymentOptionItemConfig> options() {
        List<PaymentOptionItemConfig> options = new ArrayList<>();
        if (page == null || page.getData() == null || page.getData().getWidgetList() == null) {
            return options;
        }
        for (PaymentPageItemConfig widget : page.getData().getWidgetList()) {
            if (widget instanceof PaymentOptionsContainerConfig) {
                PaymentOptionsContainerConfig container = (PaymentOptionsContainerConfig) widget;
                if (container.getItemList() != null) {
                    options.addAll(container.getItemList());
                }
                if (container.getSecondaryItemList() != null) {
                    options.addAll(container.getSecondaryItemList());
                }
            }
        }
        return options;
    }

    @SuppressWarnings("unchecked")
    private T copy(PaymentOptionItemConfig option) {
        return (T) JsonUtils.fromJson(JsonUtils.toJson(option), option.getClass());
    }
}
