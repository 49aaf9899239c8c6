package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_coupon_checkbox: a bound layout whose views and variables no built code reads yet. */
public class ViewCouponCheckboxBinding extends LayoutOnlyBinding {
    public ViewCouponCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
