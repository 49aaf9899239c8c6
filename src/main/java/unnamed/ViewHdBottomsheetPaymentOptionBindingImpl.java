package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hd_bottomsheet_payment_option: a bound layout whose views and variables no built code reads yet. */
public class ViewHdBottomsheetPaymentOptionBindingImpl extends LayoutOnlyBinding {
    public ViewHdBottomsheetPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
