package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_edittext: a bound layout whose views and variables no built code reads yet. */
public class DesignRowEdittextBinding extends LayoutOnlyBinding {
    public DesignRowEdittextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
