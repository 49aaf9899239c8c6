package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * The views of R.layout.offers_bottom_sheet: a hotel offer's sheet. The classic layout's title,
 * description and code boxes, and the new layout's offer details (offerView).
 */
public final class OffersBottomSheetBinding {
    private final View root;
    public final SmartIconView btnClose;
    public final OyoTextView category;
    public final OyoTextView txtTitle;
    public final OyoTextView txtDesc;
    public final View couponCodeContainer;
    public final View couponCodeContainerNew;
    public final SmartIconView iconView;
    public final OyoTextView btnCoupon;
    public final OyoTextView tvCouponCode;
    public final OfferDetailViewBinding offerView;
    public final OyoButtonView btnCta;

    private OffersBottomSheetBinding(View root) {
        this.root = root;
        this.btnClose = root.findViewById(R.id.btn_close);
        this.category = root.findViewById(R.id.category);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.txtDesc = root.findViewById(R.id.txt_desc);
        this.couponCodeContainer = root.findViewById(R.id.coupon_code_container);
        this.couponCodeContainerNew = root.findViewById(R.id.coupon_code_container_new);
        this.iconView = root.findViewById(R.id.icon_view);
        this.btnCoupon = root.findViewById(R.id.btn_coupon);
        this.tvCouponCode = root.findViewById(R.id.tv_coupon_code);
        this.offerView = new OfferDetailViewBinding(root.findViewById(R.id.offer_view));
        this.btnCta = root.findViewById(R.id.btn_cta);
    }

    public View getRoot() {
        return root;
    }

    public static OffersBottomSheetBinding inflate(LayoutInflater inflater) {
        return new OffersBottomSheetBinding(inflater.inflate(R.layout.offers_bottom_sheet, null, false));
    }
}
