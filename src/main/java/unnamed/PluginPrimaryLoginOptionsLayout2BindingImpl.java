package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.plugin_primary_login_options_layout2: a bound layout whose views and variables no built code reads yet. */
public class PluginPrimaryLoginOptionsLayout2BindingImpl extends LayoutOnlyBinding {
    public PluginPrimaryLoginOptionsLayout2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
