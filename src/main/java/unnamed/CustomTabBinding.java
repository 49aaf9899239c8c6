package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.custom_tab: a bound layout whose views and variables no built code reads yet. */
public class CustomTabBinding extends LayoutOnlyBinding {
    public CustomTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
