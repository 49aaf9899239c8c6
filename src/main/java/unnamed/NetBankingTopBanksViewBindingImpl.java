package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.net_banking_top_banks_view: a bound layout whose views and variables no built code reads yet. */
public class NetBankingTopBanksViewBindingImpl extends LayoutOnlyBinding {
    public NetBankingTopBanksViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
