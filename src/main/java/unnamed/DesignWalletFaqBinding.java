package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_wallet_faq: a bound layout whose views and variables no built code reads yet. */
public class DesignWalletFaqBinding extends LayoutOnlyBinding {
    public DesignWalletFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
