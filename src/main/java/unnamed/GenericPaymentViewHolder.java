package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

/** A plain option row: shows the option; a tap picks it through the event manager. */
public class GenericPaymentViewHolder extends PaymentOptionViewHolder {
    private final GenericPaymentOptionView view;
    private final PaymentOptionCallback eventManager;

    public GenericPaymentViewHolder(GenericPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager) {
        super(view);
        this.view = view;
        this.eventManager = eventManager;
    }

    @Override
    public void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard) {
        view.setOption(item);
        view.setOnClickListener(v -> pick(eventManager, item));
    }
}
