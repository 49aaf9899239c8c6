package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_page_offer_view_new_theme: a bound layout whose views and variables no built code reads yet. */
public class PaymentPageOfferViewNewThemeBindingImpl extends LayoutOnlyBinding {
    public PaymentPageOfferViewNewThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
