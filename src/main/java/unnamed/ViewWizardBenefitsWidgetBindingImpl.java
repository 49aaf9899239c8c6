package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_wizard_benefits_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewWizardBenefitsWidgetBindingImpl extends LayoutOnlyBinding {
    public ViewWizardBenefitsWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
