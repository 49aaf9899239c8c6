package unnamed;

import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

/** A pay-later option row of the options list: shows the option; a tap picks it. */
public final class PayLaterOptionRowViewHolder extends GenericPaymentViewHolder {

    public PayLaterOptionRowViewHolder(GenericPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager) {
        super(view, listener, eventManager);
    }
}
