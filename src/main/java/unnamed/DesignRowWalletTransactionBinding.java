package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_wallet_transaction: a bound layout whose views and variables no built code reads yet. */
public class DesignRowWalletTransactionBinding extends LayoutOnlyBinding {
    public DesignRowWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
