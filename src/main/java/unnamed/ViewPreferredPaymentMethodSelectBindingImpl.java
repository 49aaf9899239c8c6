package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_preferred_payment_method_select: a bound layout whose views and variables no built code reads yet. */
public class ViewPreferredPaymentMethodSelectBindingImpl extends LayoutOnlyBinding {
    public ViewPreferredPaymentMethodSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
