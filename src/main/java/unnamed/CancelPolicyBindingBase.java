package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_cancel_data; CancelPolicyBinding is the class that the mapper builds. */
public abstract class CancelPolicyBindingBase extends ViewDataBinding {
    public final OyoTextView cancelButton;
    public final OyoTextView cancelChargeAmount;
    public final OyoTextView cancelChargeText;
    public final OyoTextView cancelPolicy;
    public final ConstraintLayout rootLayout;
    public final ImageView chargePolicyDivider;
    public final OyoTextView doNotCancelButton;
    public final ImageView nudgeChargeDivider;
    public final OyoTextView titleText;
    public final OyoTextView tvNudgeSubtitle;
    public final OyoTextView tvNudgeTitle;

    public CancelPolicyBindingBase(Object bindingComponent, View root, int localFieldCount, OyoTextView cancelButton, OyoTextView cancelChargeAmount, OyoTextView cancelChargeText, OyoTextView cancelPolicy, ConstraintLayout rootLayout, ImageView chargePolicyDivider, OyoTextView doNotCancelButton, ImageView nudgeChargeDivider, OyoTextView titleText, OyoTextView tvNudgeSubtitle, OyoTextView tvNudgeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.cancelChargeAmount = cancelChargeAmount;
        this.cancelChargeText = cancelChargeText;
        this.cancelPolicy = cancelPolicy;
        this.rootLayout = rootLayout;
        this.chargePolicyDivider = chargePolicyDivider;
        this.doNotCancelButton = doNotCancelButton;
        this.nudgeChargeDivider = nudgeChargeDivider;
        this.titleText = titleText;
        this.tvNudgeSubtitle = tvNudgeSubtitle;
        this.tvNudgeTitle = tvNudgeTitle;
    }
}
