package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_transaction_failure_dialog: a bound layout whose views and variables no built code reads yet. */
public class PaymentTransactionFailureDialogBindingImpl extends LayoutOnlyBinding {
    public PaymentTransactionFailureDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
