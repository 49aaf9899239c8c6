package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout_bcp_price_breakup (the price breakup sheet; LayoutBcpPriceBreakupBinding binds them): the rows list, and the stub of the final amount with its divider. */
public abstract class BcpPriceBreakupBinding extends ViewDataBinding {
    public final RecyclerView priceList;
    public final ViewStubProxy amountStub;
    public final View amountDivider;

    protected BcpPriceBreakupBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView priceList,
            ViewStubProxy amountStub, View amountDivider) {
        super(bindingComponent, root, localFieldCount);
        this.priceList = priceList;
        this.amountStub = amountStub;
        this.amountDivider = amountDivider;
    }
}
