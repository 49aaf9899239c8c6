package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wizard_tab_view: a bound layout whose views and variables no built code reads yet. */
public class WizardTabViewBindingImpl extends LayoutOnlyBinding {
    public WizardTabViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
