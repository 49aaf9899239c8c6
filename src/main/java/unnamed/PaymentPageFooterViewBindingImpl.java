package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_page_footer_view: fixed content, no variables (PaymentFooterViewHolder). */
public class PaymentPageFooterViewBindingImpl extends LayoutOnlyBinding {
    public PaymentPageFooterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
