package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import com.lormevan.consumer.R;

/** The views of R.layout.item_hotel_price_save: one row of the price-saving list (HotelPriceSavingAdapterV2). */
public final class ItemHotelPriceSaveBinding {
    private final View root;
    public final OyoLinearLayout stripView;
    public final View backgroundView;
    public final SmartIconView iconView;
    public final OyoTextView tvTag;
    public final OyoTextView tvTitle;
    public final OyoTextView tvSubtitle;
    public final OyoTextView tvPrice;
    public final OyoTextView tvSlasherPrice;
    public final OyoTextView editButton;
    public final View couponAddView;
    public final EnterCouponView couponEditView;
    public final View cbDiscountWrapper;
    public final CheckBox secondaryCheckbox;
    public final OyoLinearLayout bestOfferCtaView;
    public final SmartIconView bestOfferIcon;
    public final OyoTextView bestOfferTitle;
    public final View bannerView;
    public final OyoTextView bannerTitle;
    public final OyoTextView bannerSubtitle;
    public final OyoTextView bannerPrice;
    public final OyoTextView bannerSlasherPrice;
    public final CheckBox primaryCheckbox;
    public final OyoTextView detailsTv;
    public final View divider;

    private ItemHotelPriceSaveBinding(View root) {
        this.root = root;
        this.stripView = root.findViewById(R.id.strip_view);
        this.backgroundView = root.findViewById(R.id.background_view);
        this.iconView = root.findViewById(R.id.icon_view);
        this.tvTag = root.findViewById(R.id.tv_tag);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.tvPrice = root.findViewById(R.id.tv_price);
        this.tvSlasherPrice = root.findViewById(R.id.tv_slasher_price);
        this.editButton = root.findViewById(R.id.edit_button);
        this.couponAddView = root.findViewById(R.id.coupon_add_view);
        this.couponEditView = root.findViewById(R.id.coupon_edit_view);
        this.cbDiscountWrapper = root.findViewById(R.id.cb_discount_wrapper);
        this.secondaryCheckbox = root.findViewById(R.id.secondary_checkbox);
        this.bestOfferCtaView = root.findViewById(R.id.best_offer_cta_view);
        this.bestOfferIcon = root.findViewById(R.id.best_offer_icon);
        this.bestOfferTitle = root.findViewById(R.id.best_offer_title);
        this.bannerView = root.findViewById(R.id.banner_view);
        this.bannerTitle = root.findViewById(R.id.banner_title);
        this.bannerSubtitle = root.findViewById(R.id.banner_subtitle);
        this.bannerPrice = root.findViewById(R.id.banner_price);
        this.bannerSlasherPrice = root.findViewById(R.id.banner_slasher_price);
        this.primaryCheckbox = root.findViewById(R.id.primary_checkbox);
        this.detailsTv = root.findViewById(R.id.details_tv);
        this.divider = root.findViewById(R.id.divider);
    }

    public View getRoot() {
        return root;
    }

    public static ItemHotelPriceSaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemHotelPriceSaveBinding(inflater.inflate(R.layout.item_hotel_price_save, parent, attachToParent));
    }
}
