package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.user_payment_method_item: a bound layout whose views and variables no built code reads yet. */
public class UserPaymentMethodItemBinding extends LayoutOnlyBinding {
    public UserPaymentMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
