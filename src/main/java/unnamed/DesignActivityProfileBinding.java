package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_activity_profile: a bound layout whose views and variables no built code reads yet. */
public class DesignActivityProfileBinding extends LayoutOnlyBinding {
    public DesignActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
