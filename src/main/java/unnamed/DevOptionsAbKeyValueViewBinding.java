package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dev_options_ab_key_value_view: a bound layout whose views and variables no built code reads yet. */
public class DevOptionsAbKeyValueViewBinding extends LayoutOnlyBinding {
    public DevOptionsAbKeyValueViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
