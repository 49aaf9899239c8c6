package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_coupon_detail_view: a bound layout whose views and variables no built code reads yet. */
public class DesignCouponDetailViewBinding extends LayoutOnlyBinding {
    public DesignCouponDetailViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
