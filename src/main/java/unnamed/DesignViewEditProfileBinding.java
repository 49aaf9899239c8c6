package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_view_edit_profile: a bound layout whose views and variables no built code reads yet. */
public class DesignViewEditProfileBinding extends LayoutOnlyBinding {
    public DesignViewEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
