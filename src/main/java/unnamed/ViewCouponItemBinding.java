package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.CouponCheckboxView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** A coupon row of CouponListAdapter: the legacy layout and, in couponInfoWrapperNew, the new one (couponDetailLayout). */
public abstract class ViewCouponItemBinding extends ViewDataBinding {
    public final OyoLinearLayout couponInfoWrapperNew;
    public final DesignCouponDetailViewBinding couponDetailLayout;
    public final OyoTextView couponHeaderTv;
    public final OyoLinearLayout couponCard;
    public final OyoLinearLayout contentContainer;
    public final OyoTextView bestOfferTag;
    public final OyoSmartIconImageView selectedIcon;
    public final OyoLinearLayout couponInfoWrapper;
    public final OyoSmartIconImageView couponIconView;
    public final ImageView couponImageView;
    public final OyoLinearLayout couponCodeLayout;
    public final OyoTextView couponCodeTv;
    public final CouponCheckboxView couponCheckbox;
    public final OyoTextView couponTitleTv;
    public final OyoTextView couponDescriptionTv;
    public final OyoTextView moreTv;
    public final OyoTextView tvDealExpiry;

    protected ViewCouponItemBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout couponInfoWrapperNew, DesignCouponDetailViewBinding couponDetailLayout, OyoTextView couponHeaderTv, OyoLinearLayout couponCard, OyoLinearLayout contentContainer, OyoTextView bestOfferTag, OyoSmartIconImageView selectedIcon, OyoLinearLayout couponInfoWrapper, OyoSmartIconImageView couponIconView, ImageView couponImageView, OyoLinearLayout couponCodeLayout, OyoTextView couponCodeTv, CouponCheckboxView couponCheckbox, OyoTextView couponTitleTv, OyoTextView couponDescriptionTv, OyoTextView moreTv, OyoTextView tvDealExpiry) {
        super(bindingComponent, root, localFieldCount);
        this.couponInfoWrapperNew = couponInfoWrapperNew;
        this.couponDetailLayout = couponDetailLayout;
        this.couponHeaderTv = couponHeaderTv;
        this.couponCard = couponCard;
        this.contentContainer = contentContainer;
        this.bestOfferTag = bestOfferTag;
        this.selectedIcon = selectedIcon;
        this.couponInfoWrapper = couponInfoWrapper;
        this.couponIconView = couponIconView;
        this.couponImageView = couponImageView;
        this.couponCodeLayout = couponCodeLayout;
        this.couponCodeTv = couponCodeTv;
        this.couponCheckbox = couponCheckbox;
        this.couponTitleTv = couponTitleTv;
        this.couponDescriptionTv = couponDescriptionTv;
        this.moreTv = moreTv;
        this.tvDealExpiry = tvDealExpiry;
    }
}
