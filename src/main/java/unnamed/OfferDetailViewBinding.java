package unnamed;

import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The offer details part of R.layout.offers_bottom_sheet (the new offer layout): tag, code, texts and the terms link. */
public final class OfferDetailViewBinding {
    private final View root;
    public final View couponDetailView;
    public final OyoTextView bestOfferTag;
    public final View couponCodeContainer;
    public final SmartIconView iconView;
    public final OyoTextView tvCode;
    public final OyoTextView tvTitle;
    public final OyoTextView tvSubtitle;
    public final OyoTextView tvDiscountPrice;
    public final View llTnc;
    public final OyoTextView tvTncLabel;

    public OfferDetailViewBinding(View root) {
        this.root = root;
        this.couponDetailView = root.findViewById(R.id.coupon_detail_view);
        this.bestOfferTag = root.findViewById(R.id.best_offer_tag);
        this.couponCodeContainer = root.findViewById(R.id.offer_code_container);
        this.iconView = root.findViewById(R.id.offer_icon_view);
        this.tvCode = root.findViewById(R.id.tv_code);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.tvDiscountPrice = root.findViewById(R.id.tv_discount_price);
        this.llTnc = root.findViewById(R.id.ll_tnc);
        this.tvTncLabel = root.findViewById(R.id.tv_tnc_label);
    }

    public View getRoot() {
        return root;
    }
}
