package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.credit_debit_payment_option_container: a bound layout whose views and variables no built code reads yet. */
public class CreditDebitPaymentOptionContainerBinding extends LayoutOnlyBinding {
    public CreditDebitPaymentOptionContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
