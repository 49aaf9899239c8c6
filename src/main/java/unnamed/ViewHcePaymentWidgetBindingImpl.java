package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hce_payment_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewHcePaymentWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewHcePaymentWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
