package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig;
import com.my6.android.R;

/**
 * The membership (wizard) card of the payment page (R.layout.payment_wizard_info_container): plan,
 * membership amount, discount and payable amount; with a promo, its referral code can be applied.
 */
public final class WizardInfoViewHolder extends PaymentPageViewHolder {
    private final WizardCallback callback;
    private final TextView planName;
    private final TextView membershipTitle;
    private final TextView membershipAmount;
    private final TextView discountTitle;
    private final TextView discountAmount;
    private final TextView payableTitle;
    private final TextView payableAmount;
    private final TextView applyCode;

    public WizardInfoViewHolder(View view, WizardCallback callback) {
        super(view);
        this.callback = callback;
        this.planName = view.findViewById(R.id.plan_name);
        this.membershipTitle = view.findViewById(R.id.membership_title);
        this.membershipAmount = view.findViewById(R.id.membership_amount);
        this.discountTitle = view.findViewById(R.id.discount_title);
        this.discountAmount = view.findViewById(R.id.discount_amount);
        this.payableTitle = view.findViewById(R.id.payable_title);
        this.payableAmount = view.findViewById(R.id.payable_amount);
        this.applyCode = view.findViewById(R.id.apply_code);
    }

    @Override
    public void bindItem(PaymentPageItemConfig itemConfig) {
        if (!(itemConfig instanceof WizardCardItemConfig)) return;
        WizardCardItemConfig config = (WizardCardItemConfig) itemConfig;
        planName.setText(config.membershipPlanName);
        membershipTitle.setText(config.membershipAmountTitle);
        membershipAmount.setText(config.membershipAmount);
        discountTitle.setText(config.discountTitle);
        discountAmount.setText(config.discountAmount);
        payableTitle.setText(config.payableAmountTitle);
        payableAmount.setText(config.payableAmount);
        boolean showCode = config.showPromo && config.referralCode != null;
        applyCode.setVisibility(showCode ? View.VISIBLE : View.GONE);
        applyCode.setText(config.referralCode);
        applyCode.setOnClickListener(showCode && callback != null ? v -> callback.onApplyCoupon(config.referralCode) : null);
    }
}
