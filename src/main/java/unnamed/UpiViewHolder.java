package unnamed;

import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

/** A UPI option row: shows the option; a tap picks it. */
public final class UpiViewHolder extends GenericPaymentViewHolder {

    public UpiViewHolder(GenericPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager) {
        super(view, listener, eventManager);
    }
}
