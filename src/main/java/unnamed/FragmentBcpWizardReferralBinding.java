package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.fragment_bcp_wizard_referral: a bound layout whose views and variables no built code reads yet. */
public class FragmentBcpWizardReferralBinding extends LayoutOnlyBinding {
    public FragmentBcpWizardReferralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
