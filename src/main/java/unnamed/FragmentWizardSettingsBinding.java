package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_wizard_settings: a bound layout whose views and variables no built code reads yet. */
public class FragmentWizardSettingsBinding extends LayoutOnlyBinding {
    public FragmentWizardSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
