package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_price_breakup: a bound layout whose views and variables no built code reads yet. */
public class PriceBreakupBinding extends LayoutOnlyBinding {
    public PriceBreakupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
