package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * View binding of payment_failure_sheet: the views looked up by id.
 */
public final class PaymentFailureSheetBinding {
    private final View root;
    public final OyoTextView tvTitle;
    public final OyoTextView tvSubtitle;
    public final OyoButtonView btnPrimary;
    public final OyoButtonView btnSecondary;

    public PaymentFailureSheetBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.btnPrimary = root.findViewById(R.id.btn_primary);
        this.btnSecondary = root.findViewById(R.id.btn_secondary);
    }

    public View getRoot() {
        return root;
    }

    public static PaymentFailureSheetBinding inflate(LayoutInflater inflater) {
        return new PaymentFailureSheetBinding(inflater.inflate(R.layout.payment_failure_sheet, null, false));
    }
}
