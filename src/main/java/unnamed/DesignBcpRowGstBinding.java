package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_bcp_row_gst: a bound layout whose views and variables no built code reads yet. */
public class DesignBcpRowGstBinding extends LayoutOnlyBinding {
    public DesignBcpRowGstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
