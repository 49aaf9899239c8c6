package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_page_offer_view: no variables; ClassicPaymentOfferViewHolder looks its views up by id. */
public class PaymentPageOfferViewBindingImpl extends LayoutOnlyBinding {
    public PaymentPageOfferViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
