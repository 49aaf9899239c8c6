package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_wizard_info_container: no variables; WizardInfoViewHolder looks its views up by id. */
public class PaymentWizardInfoContainerBindingImpl extends LayoutOnlyBinding {
    public PaymentWizardInfoContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
