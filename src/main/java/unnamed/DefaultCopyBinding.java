package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.default_copy: a bound layout whose views and variables no built code reads yet. */
public class DefaultCopyBinding extends LayoutOnlyBinding {
    public DefaultCopyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
