package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/**
 * The views of R.layout.offers_bottom_sheet (a hotel offer's sheet), which
 * OffersBottomSheetBindingImpl binds: the classic layout's title, description and code boxes, and
 * the new layout's offer details (offerView).
 */
public abstract class OffersBottomSheetBinding extends ViewDataBinding {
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

    protected OffersBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, SmartIconView btnClose,
            OyoTextView category, OyoTextView txtTitle, OyoTextView txtDesc, View couponCodeContainer,
            View couponCodeContainerNew, SmartIconView iconView, OyoTextView btnCoupon, OyoTextView tvCouponCode,
            OfferDetailViewBinding offerView, OyoButtonView btnCta) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.category = category;
        this.txtTitle = txtTitle;
        this.txtDesc = txtDesc;
        this.couponCodeContainer = couponCodeContainer;
        this.couponCodeContainerNew = couponCodeContainerNew;
        this.iconView = iconView;
        this.btnCoupon = btnCoupon;
        this.tvCouponCode = tvCouponCode;
        this.offerView = offerView;
        this.btnCta = btnCta;
    }

    public static OffersBottomSheetBinding inflate(LayoutInflater inflater) {
        return (OffersBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.offers_bottom_sheet, null, false, null);
    }
}
