package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.coupon_pop_up: a bound layout whose views and variables no built code reads yet. */
public class CouponPopUpBinding extends LayoutOnlyBinding {
    public CouponPopUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
