package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_coupon_item: a bound layout whose views and variables no built code reads yet. */
public class ViewCouponItemBinding extends LayoutOnlyBinding {
    public ViewCouponItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
