package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds widget_hotel_footer_coupon_view's binding under. */
public class WidgetHotelFooterCouponViewBindingImpl extends WidgetHotelFooterCouponViewBinding {
    public WidgetHotelFooterCouponViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
