package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_profile_tab: a bound layout whose views and variables no built code reads yet. */
public class DesignRowProfileTabBinding extends LayoutOnlyBinding {
    public DesignRowProfileTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
