package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_partial_payment_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewPartialPaymentWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewPartialPaymentWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
