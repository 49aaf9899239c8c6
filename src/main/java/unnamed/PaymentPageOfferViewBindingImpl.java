package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_page_offer_view: a bound layout whose views and variables no built code reads yet. */
public class PaymentPageOfferViewBindingImpl extends LayoutOnlyBinding {
    public PaymentPageOfferViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
