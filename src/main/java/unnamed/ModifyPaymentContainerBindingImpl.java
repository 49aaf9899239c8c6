package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.modify_payment_container: a bound layout whose views and variables no built code reads yet. */
public class ModifyPaymentContainerBindingImpl extends LayoutOnlyBinding {
    public ModifyPaymentContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
