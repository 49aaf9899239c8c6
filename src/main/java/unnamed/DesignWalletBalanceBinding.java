package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_wallet_balance: a bound layout whose views and variables no built code reads yet. */
public class DesignWalletBalanceBinding extends LayoutOnlyBinding {
    public DesignWalletBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
