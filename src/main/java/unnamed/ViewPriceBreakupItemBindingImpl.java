package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_price_breakup_item: a bound layout whose views and variables no built code reads yet. */
public class ViewPriceBreakupItemBindingImpl extends LayoutOnlyBinding {
    public ViewPriceBreakupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
