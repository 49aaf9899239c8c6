package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_guest_info: a bound layout whose views and variables no built code reads yet. */
public class PaymentGuestInfoBindingImpl extends LayoutOnlyBinding {
    public PaymentGuestInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
