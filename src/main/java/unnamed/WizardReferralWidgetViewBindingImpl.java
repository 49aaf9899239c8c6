package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.wizard_referral_widget_view: a bound layout whose views and variables no built code reads yet. */
public class WizardReferralWidgetViewBindingImpl extends LayoutOnlyBinding {
    public WizardReferralWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
