package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.plugin_filter_dialog_corporate: a bound layout whose views and variables no built code reads yet. */
public class PluginFilterDialogCorporateBindingImpl extends LayoutOnlyBinding {
    public PluginFilterDialogCorporateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
