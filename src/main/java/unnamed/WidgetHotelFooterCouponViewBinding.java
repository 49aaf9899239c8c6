package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.widget_hotel_footer_coupon_view: a bound layout whose views and variables no built code reads yet. */
public class WidgetHotelFooterCouponViewBinding extends LayoutOnlyBinding {
    public WidgetHotelFooterCouponViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
