package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lormevan.consumer.hotel_v2.view.custom.ClickableCheckBox;
import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView;
import com.lormevan.consumer.hotel_v2.view.custom.PriceCouponApplyView;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import com.lormevan.consumer.R;

/** The views of R.layout.price_save_item: one row of the hotel page's price-saving list. */
public final class PriceSaveItemBinding {
    private final View root;
    public final IconTextView priceIconView;
    public final ImageView priceImageView;
    public final View couponIconWrapper;
    public final OyoTextView tvTitle;
    public final OyoTextView tvSubTitle;
    public final OyoTextView editCouponTv;
    public final OyoTextView priceTv;
    public final OyoTextView slasherPriceTv;
    public final OyoTextView couponEditIcon;
    public final OyoTextView couponEditIconNew;
    public final CheckBox defaultCheckBox;
    public final ClickableCheckBox clickableCheckBox;
    public final EnterCouponView couponApplyView;
    public final PriceCouponApplyView priceCouponApplyView;
    public final SmartIconView priceIcon;
    public final OyoTextView priceTitleTv;
    public final OyoTextView priceSubTitleTv;
    public final OyoTextView priceValueTv;
    public final OyoTextView priceSlasherTv;
    public final CheckBox wizardCheckBox;
    public final View priceBanner;
    public final View newBannerIcon;
    public final OyoTextView newBannerTitle;
    public final OyoTextView newBannerSubTitle;
    public final OyoTextView newBannerPrice;
    public final OyoTextView newBannerSlasherPrice;
    public final CheckBox newBannerCheckBox;
    public final OyoLinearLayout newBanner;
    public final OyoTextView wizardTitleTv;
    public final OyoTextView wizardSubTitleTv;
    public final OyoTextView wizardPriceTv;
    public final OyoTextView wizardSlasherTv;
    public final View wizardMemberView;
    public final View wizardMemberWrapper;
    public final OyoTextView moreCouponsTv;
    public final OyoLinearLayout moreCouponsWrapper;
    public final OyoTextView tooltipView;
    public final OyoTextView tooltipViewNew;
    public final View dividerView;
    public final View constraintLayout;

    private PriceSaveItemBinding(View root) {
        this.root = root;
        this.priceIconView = root.findViewById(R.id.price_icon_view);
        this.priceImageView = root.findViewById(R.id.price_image_view);
        this.couponIconWrapper = root.findViewById(R.id.coupon_icon_wrapper);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubTitle = root.findViewById(R.id.tv_sub_title);
        this.editCouponTv = root.findViewById(R.id.edit_coupon_tv);
        this.priceTv = root.findViewById(R.id.price_tv);
        this.slasherPriceTv = root.findViewById(R.id.slasher_price_tv);
        this.couponEditIcon = root.findViewById(R.id.coupon_edit_icon);
        this.couponEditIconNew = root.findViewById(R.id.coupon_edit_icon_new);
        this.defaultCheckBox = root.findViewById(R.id.default_check_box);
        this.clickableCheckBox = root.findViewById(R.id.clickable_check_box);
        this.couponApplyView = root.findViewById(R.id.coupon_apply_view);
        this.priceCouponApplyView = root.findViewById(R.id.price_coupon_apply_view);
        this.priceIcon = root.findViewById(R.id.price_icon);
        this.priceTitleTv = root.findViewById(R.id.price_title_tv);
        this.priceSubTitleTv = root.findViewById(R.id.price_sub_title_tv);
        this.priceValueTv = root.findViewById(R.id.price_value_tv);
        this.priceSlasherTv = root.findViewById(R.id.price_slasher_tv);
        this.wizardCheckBox = root.findViewById(R.id.wizard_check_box);
        this.priceBanner = root.findViewById(R.id.price_banner);
        this.newBannerIcon = root.findViewById(R.id.new_banner_icon);
        this.newBannerTitle = root.findViewById(R.id.new_banner_title);
        this.newBannerSubTitle = root.findViewById(R.id.new_banner_sub_title);
        this.newBannerPrice = root.findViewById(R.id.new_banner_price);
        this.newBannerSlasherPrice = root.findViewById(R.id.new_banner_slasher_price);
        this.newBannerCheckBox = root.findViewById(R.id.new_banner_check_box);
        this.newBanner = root.findViewById(R.id.new_banner);
        this.wizardTitleTv = root.findViewById(R.id.wizard_title_tv);
        this.wizardSubTitleTv = root.findViewById(R.id.wizard_sub_title_tv);
        this.wizardPriceTv = root.findViewById(R.id.wizard_price_tv);
        this.wizardSlasherTv = root.findViewById(R.id.wizard_slasher_tv);
        this.wizardMemberView = root.findViewById(R.id.wizard_member_view);
        this.wizardMemberWrapper = root.findViewById(R.id.wizard_member_wrapper);
        this.moreCouponsTv = root.findViewById(R.id.more_coupons_tv);
        this.moreCouponsWrapper = root.findViewById(R.id.more_coupons_wrapper);
        this.tooltipView = root.findViewById(R.id.tooltip_view);
        this.tooltipViewNew = root.findViewById(R.id.tooltip_view_new);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.constraintLayout = root.findViewById(R.id.constraint_layout);
    }

    public View getRoot() {
        return root;
    }

    public static PriceSaveItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PriceSaveItemBinding(inflater.inflate(R.layout.price_save_item, parent, attachToParent));
    }
}
