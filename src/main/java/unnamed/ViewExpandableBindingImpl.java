package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_expandable: a bound layout whose views and variables no built code reads yet. */
public class ViewExpandableBindingImpl extends LayoutOnlyBinding {
    public ViewExpandableBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
