package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.payment_transaction_failure_dialog_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class PaymentTransactionFailureDialogBottomSheetBindingImpl extends LayoutOnlyBinding {
    public PaymentTransactionFailureDialogBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
