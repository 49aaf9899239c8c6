package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wizard_plans_data: a bound layout whose views and variables no built code reads yet. */
public class WizardPlansDataBindingImpl extends LayoutOnlyBinding {
    public WizardPlansDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
