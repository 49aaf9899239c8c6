package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of R.layout.design_row_wallet_transaction: a row of a wallet's transaction list (TransactionAdapter). */
public class DesignRowWalletTransactionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final TextView transactionTitle;
    public final TextView transactionDate;
    public final TextView transactionAmount;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.transaction_title, 1);
        VIEW_IDS.put(R.id.transaction_date, 2);
        VIEW_IDS.put(R.id.transaction_amount, 3);
    }

    public DesignRowWalletTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public DesignRowWalletTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.transactionTitle = (TextView) bindings[1];
        this.transactionDate = (TextView) bindings[2];
        this.transactionAmount = (TextView) bindings[3];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
