package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_price_breakup_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpPriceBreakupItemBinding extends LayoutOnlyBinding {
    public ViewBcpPriceBreakupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
