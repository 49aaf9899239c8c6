package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_sticky_message: a bound layout whose views and variables no built code reads yet. */
public class ViewStickyMessageBindingImpl extends LayoutOnlyBinding {
    public ViewStickyMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
