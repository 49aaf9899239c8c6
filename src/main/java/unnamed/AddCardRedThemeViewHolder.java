package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.AddCardPaymentOptionViewRedTheme;

/** The add-card row, red theme: shows the option's title; a tap picks it and is logged. */
public final class AddCardRedThemeViewHolder extends PaymentOptionViewHolder {
    private final AddCardPaymentOptionViewRedTheme view;
    private final PaymentOptionCallback eventManager;
    private final PaymentTrackingListener tracker;

    public AddCardRedThemeViewHolder(AddCardPaymentOptionViewRedTheme view, StoredCardCallback listener, PaymentOptionCallback eventManager, PaymentTrackingListener tracker) {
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
