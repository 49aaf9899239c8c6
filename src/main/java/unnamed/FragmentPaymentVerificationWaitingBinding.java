package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_payment_verification_waiting: a bound layout whose views and variables no built code reads yet. */
public class FragmentPaymentVerificationWaitingBinding extends LayoutOnlyBinding {
    public FragmentPaymentVerificationWaitingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
