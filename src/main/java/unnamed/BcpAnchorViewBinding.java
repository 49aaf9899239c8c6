package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_anchor_view: a bound layout whose views and variables no built code reads yet. */
public class BcpAnchorViewBinding extends LayoutOnlyBinding {
    public BcpAnchorViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
