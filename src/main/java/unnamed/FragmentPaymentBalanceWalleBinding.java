package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_payment_balance_walle: a bound layout whose views and variables no built code reads yet. */
public class FragmentPaymentBalanceWalleBinding extends LayoutOnlyBinding {
    public FragmentPaymentBalanceWalleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
