package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_fragment_header_view: a bound layout whose views and variables no built code reads yet. */
public class BcpFragmentHeaderViewBinding extends LayoutOnlyBinding {
    public BcpFragmentHeaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
