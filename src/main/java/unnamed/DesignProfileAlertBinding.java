package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_profile_alert: a bound layout whose views and variables no built code reads yet. */
public class DesignProfileAlertBinding extends LayoutOnlyBinding {
    public DesignProfileAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
