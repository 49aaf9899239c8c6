package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_checkbox: a bound layout whose views and variables no built code reads yet. */
public class DesignRowCheckboxBinding extends LayoutOnlyBinding {
    public DesignRowCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
