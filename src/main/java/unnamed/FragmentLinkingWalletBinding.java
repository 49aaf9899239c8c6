package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_linking_wallet: a bound layout whose views and variables no built code reads yet. */
public class FragmentLinkingWalletBinding extends LayoutOnlyBinding {
    public FragmentLinkingWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
