package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_payment_offer_dialog: a bound layout whose views and variables no built code reads yet. */
public class BcpPaymentOfferDialogBinding extends LayoutOnlyBinding {
    public BcpPaymentOfferDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
