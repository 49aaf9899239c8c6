package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The coupon details of the new coupon row: code, title, description, discount, terms link, apply button and expiry. */
public abstract class DesignCouponDetailViewBinding extends ViewDataBinding {
    public final OyoLinearLayout couponDetailView;
    public final OyoLinearLayout couponCodeContainer;
    public final OyoSmartIconImageView iconView;
    public final OyoTextView couponCodeTv;
    public final OyoTextView titleTv;
    public final OyoTextView descriptionTv;
    public final OyoTextView discountTv;
    public final OyoLinearLayout llTnc;
    public final OyoTextView tncTv;
    public final OyoButtonView applyButton;
    public final OyoTextView tvDealExpiry;

    protected DesignCouponDetailViewBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout couponDetailView, OyoLinearLayout couponCodeContainer, OyoSmartIconImageView iconView, OyoTextView couponCodeTv, OyoTextView titleTv, OyoTextView descriptionTv, OyoTextView discountTv, OyoLinearLayout llTnc, OyoTextView tncTv, OyoButtonView applyButton, OyoTextView tvDealExpiry) {
        super(bindingComponent, root, localFieldCount);
        this.couponDetailView = couponDetailView;
        this.couponCodeContainer = couponCodeContainer;
        this.iconView = iconView;
        this.couponCodeTv = couponCodeTv;
        this.titleTv = titleTv;
        this.descriptionTv = descriptionTv;
        this.discountTv = discountTv;
        this.llTnc = llTnc;
        this.tncTv = tncTv;
        this.applyButton = applyButton;
        this.tvDealExpiry = tvDealExpiry;
    }
}
