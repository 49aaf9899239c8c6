package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_cart_header: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpCartHeaderBinding extends LayoutOnlyBinding {
    public ViewBcpCartHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
