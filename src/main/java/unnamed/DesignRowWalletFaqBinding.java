package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_wallet_faq: a bound layout whose views and variables no built code reads yet. */
public class DesignRowWalletFaqBinding extends LayoutOnlyBinding {
    public DesignRowWalletFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
