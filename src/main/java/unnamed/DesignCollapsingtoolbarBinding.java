package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_collapsingtoolbar: a bound layout whose views and variables no built code reads yet. */
public class DesignCollapsingtoolbarBinding extends LayoutOnlyBinding {
    public DesignCollapsingtoolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
