package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.generic_payment_option_view: a bound layout whose views and variables no built code reads yet. */
public class GenericPaymentOptionViewBinding extends LayoutOnlyBinding {
    public GenericPaymentOptionViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
