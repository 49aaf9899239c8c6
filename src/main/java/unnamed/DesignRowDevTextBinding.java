package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_dev_text: a bound layout whose views and variables no built code reads yet. */
public class DesignRowDevTextBinding extends LayoutOnlyBinding {
    public DesignRowDevTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
