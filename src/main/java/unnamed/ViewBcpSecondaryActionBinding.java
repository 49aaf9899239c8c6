package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_secondary_action: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpSecondaryActionBinding extends LayoutOnlyBinding {
    public ViewBcpSecondaryActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
