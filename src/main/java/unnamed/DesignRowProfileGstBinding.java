package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_profile_gst: a bound layout whose views and variables no built code reads yet. */
public class DesignRowProfileGstBinding extends LayoutOnlyBinding {
    public DesignRowProfileGstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
