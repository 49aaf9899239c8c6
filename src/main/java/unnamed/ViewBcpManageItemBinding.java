package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_manage_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpManageItemBinding extends LayoutOnlyBinding {
    public ViewBcpManageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
