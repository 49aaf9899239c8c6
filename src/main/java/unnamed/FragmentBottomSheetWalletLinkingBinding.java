package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bottom_sheet_wallet_linking: a bound layout whose views and variables no built code reads yet. */
public class FragmentBottomSheetWalletLinkingBinding extends LayoutOnlyBinding {
    public FragmentBottomSheetWalletLinkingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
