package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.adapters.CorporateAccountOptionView;

/** The corporate-account row: shows the option; a tap picks it and is logged. */
public final class CorporateAccountViewHolder extends PaymentOptionViewHolder {
    private final CorporateAccountOptionView view;
    private final PaymentOptionCallback eventManager;
    private final PaymentTrackingListener tracker;

    public CorporateAccountViewHolder(CorporateAccountOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
        super(view);
        this.view = view;
        this.eventManager = eventManager;
        this.tracker = tracker;
    }

    @Override
    public void bind(PaymentOptionItemConfig item, boolean isNotFollowedByAddCard) {
        view.setOption(item);
        pickOnTap(view, item, eventManager, tracker, "Corporate Account Selected");
    }
}
