package unnamed;

import com.lormevan.consumer.payament.v2.view.GenericPaymentOptionView;

/** A wallet option row: shows the option; a tap picks it. */
public final class WalletViewHolder extends GenericPaymentViewHolder {

    public WalletViewHolder(GenericPaymentOptionView view, StoredCardCallback listener, PaymentOptionCallback eventManager) {
        super(view, listener, eventManager);
    }
}
