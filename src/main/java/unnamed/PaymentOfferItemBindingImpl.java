package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_offer_item: a bound layout whose views and variables no built code reads yet. */
public class PaymentOfferItemBindingImpl extends LayoutOnlyBinding {
    public PaymentOfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
