package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_price_coupon_apply: a bound layout whose views and variables no built code reads yet. */
public class ViewPriceCouponApplyBindingImpl extends LayoutOnlyBinding {
    public ViewPriceCouponApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
