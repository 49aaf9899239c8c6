package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_payment_offer: a bound layout whose views and variables no built code reads yet. */
public class DesignRowPaymentOfferBinding2 extends LayoutOnlyBinding {
    public DesignRowPaymentOfferBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
