package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_header_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpHeaderWidgetBinding extends LayoutOnlyBinding {
    public ViewBcpHeaderWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
