package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.oyoCurrency.transaction.WalletEmptyStateView;

public abstract class WalletTransactionBinding extends ViewDataBinding {
    public final WalletEmptyStateView emptyView;
    public final CoordinatorRecyclerBinding listLayout;

    public WalletTransactionBinding(Object bindingComponent, View root, int localFieldCount, WalletEmptyStateView emptyView,
            CoordinatorRecyclerBinding listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listLayout = listLayout;
    }
}
