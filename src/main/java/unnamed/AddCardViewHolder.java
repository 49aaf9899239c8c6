package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.AddCardPaymentOptionView;

/** The add-card row: shows the option's title; a tap picks it and is logged. */
public final class AddCardViewHolder extends PaymentOptionViewHolder {
    private final AddCardPaymentOptionView view;
    private final PaymentOptionCallback eventManager;
    private final PaymentTrackingListener tracker;

    public AddCardViewHolder(AddCardPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
        super(view);
        this.view = view;
        this.eventManager = eventManager;
        this.tracker = tracker;
    }

    @Override
    public void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard) {
        showTitle(view.getBinding$Consumer_12_0_0_my6Release().titleView, item);
        pickOnTap(view, item, eventManager, tracker, "Add Card Clicked");
    }
}
