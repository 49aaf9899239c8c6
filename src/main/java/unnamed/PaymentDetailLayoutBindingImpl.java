package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_detail_layout: a bound layout whose views and variables no built code reads yet. */
public class PaymentDetailLayoutBindingImpl extends LayoutOnlyBinding {
    public PaymentDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
