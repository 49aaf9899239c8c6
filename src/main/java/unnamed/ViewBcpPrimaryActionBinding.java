package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_primary_action: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpPrimaryActionBinding extends LayoutOnlyBinding {
    public ViewBcpPrimaryActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
