package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.net_banking_payment_option_view: a bound layout whose views and variables no built code reads yet. */
public class NetBankingPaymentOptionViewBindingImpl extends LayoutOnlyBinding {
    public NetBankingPaymentOptionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
