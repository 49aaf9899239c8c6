package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** Binding of layout_bcp_price_breakup (the price breakup sheet): the rows list, and the stub of the final amount with its divider. */
public class BcpPriceBreakupBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RecyclerView priceList;
    public final ViewStubProxy amountStub;
    public final View amountDivider;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.price_list, 1);
        VIEW_IDS.put(R.id.amount_stub, 2);
        VIEW_IDS.put(R.id.amount_divider, 3);
    }

    public BcpPriceBreakupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public BcpPriceBreakupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.priceList = (RecyclerView) bindings[1];
        this.amountStub = new ViewStubProxy((ViewStub) bindings[2]);
        this.amountDivider = (View) bindings[3];
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
