package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_wizard_info_container: a bound layout whose views and variables no built code reads yet. */
public class PaymentWizardInfoContainerBindingImpl extends LayoutOnlyBinding {
    public PaymentWizardInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
