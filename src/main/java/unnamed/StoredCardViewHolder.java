package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.StoredCardOptionViewNewTheme;

/** A stored card row: shows the card, a divider unless an add-card row follows; a tap picks it and is logged. */
public final class StoredCardViewHolder extends PaymentOptionViewHolder {
    private final StoredCardOptionViewNewTheme view;
    private final PaymentOptionCallback eventManager;
    private final PaymentTrackingListener tracker;

    public StoredCardViewHolder(StoredCardOptionViewNewTheme view, StoredCardCallback listener, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
        super(view);
        this.view = view;
        this.eventManager = eventManager;
        this.tracker = tracker;
    }

    @Override
    public void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard) {
        showTitle(view.getBinding$Consumer_12_0_0_my6Release().titleView, item);
        view.setShowDivider(isNotFollowedByAddCard);
        pickOnTap(view, item, eventManager, tracker, "Stored Card Selected");
    }
}
