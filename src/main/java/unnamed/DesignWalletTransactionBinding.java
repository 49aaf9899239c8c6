package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.oyoCurrency.transaction.WalletEmptyStateView;

/**
 * Binding of design_wallet_transaction: the empty state and the included list layout; it has no
 * variables, so any pending rebind has nothing to apply.
 */
public class DesignWalletTransactionBinding extends WalletTransactionBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_cordinate_recycler_collapsing_tool_bar"}, new int[]{2},
                new int[]{R.layout.layout_cordinate_recycler_collapsing_tool_bar});
        VIEW_IDS.put(R.id.wallet_transaction_empty_view, 1);
    }

    public DesignWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public DesignWalletTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WalletEmptyStateView) bindings[1], (CoordinatorRecyclerBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.listLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.listLayout.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
