package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_button_text: a bound layout whose views and variables no built code reads yet. */
public class DesignRowButtonTextBinding extends LayoutOnlyBinding {
    public DesignRowButtonTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
