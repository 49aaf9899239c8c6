package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_wallet_container_transaction: a bound layout whose views and variables no built code reads yet. */
public class DesignWalletContainerTransactionBinding extends LayoutOnlyBinding {
    public DesignWalletContainerTransactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
