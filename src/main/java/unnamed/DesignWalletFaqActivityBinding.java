package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_wallet_faq_activity: a bound layout whose views and variables no built code reads yet. */
public class DesignWalletFaqActivityBinding extends LayoutOnlyBinding {
    public DesignWalletFaqActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
