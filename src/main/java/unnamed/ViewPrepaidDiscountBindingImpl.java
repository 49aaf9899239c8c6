package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_prepaid_discount: a bound layout whose views and variables no built code reads yet. */
public class ViewPrepaidDiscountBindingImpl extends LayoutOnlyBinding {
    public ViewPrepaidDiscountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
