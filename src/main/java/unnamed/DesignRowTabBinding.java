package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_tab: a bound layout whose views and variables no built code reads yet. */
public class DesignRowTabBinding extends LayoutOnlyBinding {
    public DesignRowTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
