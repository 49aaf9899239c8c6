package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_payment_options_dialog: a bound layout whose views and variables no built code reads yet. */
public class FragmentPaymentOptionsDialogBinding extends LayoutOnlyBinding {
    public FragmentPaymentOptionsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
