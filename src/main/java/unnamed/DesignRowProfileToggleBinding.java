package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_profile_toggle: a bound layout whose views and variables no built code reads yet. */
public class DesignRowProfileToggleBinding extends LayoutOnlyBinding {
    public DesignRowProfileToggleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
