package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_page_option_layout: a bound layout whose views and variables no built code reads yet. */
public class PaymentPageOptionLayoutBindingImpl extends LayoutOnlyBinding {
    public PaymentPageOptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
