package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the payment failure dialog (PaymentTransactionFailDialog), bound by PaymentTransactionFailureDialogBindingImpl. */
public abstract class PaymentFailDialogBinding extends ViewDataBinding {
    public final OyoTextView tvBack;
    public final OyoButtonView btnPrimary;
    public final OyoButtonView btnSecondary;
    public final View btnClose;

    protected PaymentFailDialogBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView tvBack,
            OyoButtonView btnPrimary, OyoButtonView btnSecondary, View btnClose) {
        super(bindingComponent, root, localFieldCount);
        this.tvBack = tvBack;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnClose = btnClose;
    }

    public static PaymentFailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_transaction_failure_dialog, root, attachToRoot);
    }
}
