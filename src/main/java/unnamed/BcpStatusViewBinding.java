package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.bcp_status_view: a bound layout whose views and variables no built code reads yet. */
public class BcpStatusViewBinding extends LayoutOnlyBinding {
    public BcpStatusViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
