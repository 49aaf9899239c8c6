package unnamed;

import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

/** An option row of a type the list has no own row for: shows the option; a tap picks it. */
public final class FallbackPaymentViewHolder extends GenericPaymentViewHolder {

    public FallbackPaymentViewHolder(GenericPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager) {
        super(view, listener, eventManager);
    }
}
