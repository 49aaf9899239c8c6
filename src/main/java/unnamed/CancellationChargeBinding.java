package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * View binding of cancellation_charge: the prepaid warning, the charge, the policy link and the
 * cancel and do-not-cancel buttons.
 */
public final class CancellationChargeBinding {
    public final View rootView;
    public final View warningIcon;
    public final OyoTextView warningTitle;
    public final OyoTextView warningSubtitle;
    public final OyoTextView chargeText;
    public final View policyDivider;
    public final View policyLink;
    public final View bottomDivider;
    public final View cancelButton;
    public final View doNotCancelButton;

    public CancellationChargeBinding(View rootView) {
        this.rootView = rootView;
        this.warningIcon = rootView.findViewById(R.id.warning_icon);
        this.warningTitle = rootView.findViewById(R.id.warning_title);
        this.warningSubtitle = rootView.findViewById(R.id.warning_subtitle);
        this.chargeText = rootView.findViewById(R.id.charge_text);
        this.policyDivider = rootView.findViewById(R.id.policy_divider);
        this.policyLink = rootView.findViewById(R.id.policy_link);
        this.bottomDivider = rootView.findViewById(R.id.bottom_divider);
        this.cancelButton = rootView.findViewById(R.id.cancel_button);
        this.doNotCancelButton = rootView.findViewById(R.id.do_not_cancel_button);
    }

    public static CancellationChargeBinding inflate(LayoutInflater inflater) {
        return new CancellationChargeBinding(inflater.inflate(R.layout.cancellation_charge, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
