/*
 * Shows one wallet's transactions in a RecyclerView, or an empty state when the list is empty. The
 * fragment holds two view models: its own, scoped to itself, and a container view model kept in
 * the parent fragment's store. Both are created lazily through lazies built in the constructor.
 * After the view exists, one observer forwards the container's list into the wallet view model and
 * another renders the wallet view model's list. Data therefore flows from the parent's view model
 * through the wallet view model to the adapter.
 */
package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerFragment;
import com.lormevan.consumer.oyoCurrency.transaction.container.WalletTransactionContainerViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceUtils;
import unnamed.TransactionAdapter;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WalletTransaction;
import unnamed.WalletTransactionBinding;

public final class WalletTransactionFragment extends Hilt_WalletTransactionFragment {
    /**
     * Set in onCreateView; each read site throws an uninitialized-property error if it is still
     * null.
     */
    public WalletTransactionBinding binding;
    /**
     * Read through getTransactionAdapter, first in setupRecyclerView, which runs after onAttach
     * has called inject.
     */
    public TransactionAdapter transactionAdapter;
    /**
     * Each delegate is a kotlin.Lazy that computes on the first getValue and caches the result;
     * the wallet type lazy uses the default synchronized mode.
     */
    public final Lazy walletType$delegate;
    public final Lazy walletViewModel$delegate;
    public final Lazy containerViewModel$delegate;

    public WalletTransactionFragment() {
        final class WalletTypeProducer extends Lambda<String> implements Function0<String> {
            WalletTypeProducer() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Falls back to "" when there are no arguments or no walletType entry, e.g. a
                // fragment created without a Bundle gets an empty type; the value is cached after
                // the first read.
                Bundle arguments = WalletTransactionFragment.this.getArguments();

                String walletType;
                if (arguments != null) {
                    walletType = arguments.getString("walletType");
                    if (walletType != null) {
                        return walletType;
                    }
                }

                walletType = "";
                return walletType;
            }
        }
        walletType$delegate = LazyKt.lazy(new WalletTypeProducer());
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // NONE skips locking in the owner lazies, so they expect to be read from a single thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The wallet view model's owner is this fragment, reached through FragmentSupplier; the
        // same ownerLazy goes to the store getter, extras and factory provider so they agree on
        // one owner.
        Lazy ownerLazy = LazyKt.lazy(mode, new StoreOwnerSupplier(fragmentSupplier));
        Lazy walletTransactionFragment;
        // Nothing is created yet; createViewModelLazy returns a lazy that builds or fetches
        // WalletTransactionViewModel on first getValue using these three lambdas.
        walletTransactionFragment = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WalletTransactionViewModel.class), new FragmentStoreGetter(ownerLazy), new FragmentCreationExtras(null, ownerLazy), new FragmentFactoryProvider(this, ownerLazy));
        walletViewModel$delegate = walletTransactionFragment;
        // The container view model is scoped to the parent fragment.
        final class ParentFragmentProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
            ParentFragmentProducer() {
                super(0);
            }

            @Override
            public final ViewModelStoreOwner invoke() {
                // requireParentFragment throws IllegalStateException when this fragment has no
                // parent, so the container view model can only be read while this fragment is
                // nested in another.
                Fragment fragment = WalletTransactionFragment.this.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment(...)");
                return fragment;
            }
        }
        ParentFragmentProducer parentFragmentProducer = new ParentFragmentProducer();
        Lazy lazy = LazyKt.lazy(mode, new ContainerOwnerSupplier(parentFragmentProducer));
        // The store, extras and factory all resolve through the parent-fragment lazy; this
        // fragment is passed to the factory provider only as the fallback factory source.
        containerViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(WalletTransactionFragment.this, Reflection.getOrCreateKotlinClass(WalletTransactionContainerViewModel.class), new ContainerStoreGetter(lazy), new ContainerCreationExtras(null, lazy), new ContainerFactoryProvider(WalletTransactionFragment.this, lazy));
    }

    /**
     * Static bridges let the local callback classes in observeData call the fragment's methods.
     */
    public static final WalletTransactionViewModel access$getWalletViewModel(WalletTransactionFragment fragment) {
        return fragment.getWalletViewModel();
    }

    public static final void access$renderTransactions(WalletTransactionFragment fragment, List list) {
        fragment.renderTransactions(list);
    }

    /**
     * Throws if read before the injected adapter is set, because Intrinsics.throwUninitializedPropertyAccessException does not return
     * normally.
     */
    public final TransactionAdapter getTransactionAdapter() {
        TransactionAdapter adapter = this.transactionAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
        return null;
    }

    public final WalletTransactionViewModel getWalletViewModel() {
        return (WalletTransactionViewModel) this.walletViewModel$delegate.getValue();
    }

    public final WalletTransactionContainerViewModel getContainerViewModel() {
        // The store is the parent's, so wallet fragments under the same parent share one container
        // view model instance.
        return (WalletTransactionContainerViewModel) this.containerViewModel$delegate.getValue();
    }

    public final String getWalletType() {
        return (String) this.walletType$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return "transactionFragment";
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by the super call is ignored; this fragment's view is the data-bound
        // layout inflated below.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false, so the fragment manager adds the root to the container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.design_wallet_transaction, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = (WalletTransactionBinding) viewDataBinding;
        WalletTransactionBinding walletTransactionBinding = this.binding;
        if (walletTransactionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            walletTransactionBinding = null;
        }
        View root = walletTransactionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The list is set up before the observers are registered, so any value they deliver
        // reaches an adapter already attached to the RecyclerView.
        setupRecyclerView();
        observeData();
        Bundle arguments = getArguments();
        // Read straight from the arguments here rather than through the cached getWalletType, so a
        // missing entry gives null instead of "".
        String string = arguments != null ? arguments.getString("walletType") : null;
        // On first creation, seed non-cash wallets with the container's current list.
        if (savedInstanceState == null && !Intrinsics.areEqual(string, "oyo_cash")) {
            // Example: a missing or non-cash type with no saved state copies the container's list
            // now; "oyo_cash", or any recreation with saved state, skips this and relies on the
            // observers.
            WalletTransactionViewModel walletViewModel = getWalletViewModel();
            List<WalletTransaction> transactions = (List) getContainerViewModel().getTransactions().getValue();
            // The container LiveData may have no value yet; an empty list is passed in that case.
            if (transactions == null) {
                transactions = CollectionsKt.emptyList();
            }

            walletViewModel.setTransactions(transactions);
        }
    }

    /**
     * Both observers use the view lifecycle owner, so they are removed when the view is destroyed
     * and registered afresh by the next onViewCreated.
     */
    public final void observeData() {
        WalletTransactionViewModel walletViewModel = getWalletViewModel();
        final class WalletTransactionsCallback extends Lambda implements Function1 {
            WalletTransactionsCallback() {
                super(1);
            }

            public void invoke(List<WalletTransaction> list) {
                WalletTransactionFragment walletTransactionFragment = WalletTransactionFragment.this;
                // Intrinsics.checkNotNull throws on a null list, so the wallet LiveData must hold
                // non-null values.
                Intrinsics.checkNotNull(list);
                WalletTransactionFragment.access$renderTransactions(walletTransactionFragment, list);
            }

            /**
             * Bridge for the generic Function1 call from FunctionObserver: it casts the value,
             * runs the typed invoke and returns Unit.
             */
            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 walletTransactionsCallback = new WalletTransactionsCallback();
        walletViewModel.getWalletTransactions().observe(getViewLifecycleOwner(), new FunctionObserver(walletTransactionsCallback));
        WalletTransactionContainerViewModel containerViewModel = getContainerViewModel();
        // Changes in the container's list are forwarded to this wallet's view model.
        final class ContainerTransactionsCallback extends Lambda implements Function1 {
            ContainerTransactionsCallback() {
                super(1);
            }

            public void invoke(List<WalletTransaction> list) {
                // Each container change replaces the wallet view model's list with the whole
                // container list; no filtering by wallet type happens here.
                WalletTransactionViewModel walletViewModel2 = WalletTransactionFragment.access$getWalletViewModel(WalletTransactionFragment.this);
                Intrinsics.checkNotNull(list);
                walletViewModel2.setTransactions(list);
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 containerTransactionsCallback = new ContainerTransactionsCallback();
        containerViewModel.getTransactions().observe(getViewLifecycleOwner(), new FunctionObserver(containerTransactionsCallback));
    }

    public final void setupRecyclerView() {
        WalletTransactionBinding walletTransactionBinding = this.binding;
        if (walletTransactionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            walletTransactionBinding = null;
        }
        final RecyclerView recyclerView = walletTransactionBinding.listLayout.recyclerView;
        // Orientation 1 is vertical and false means not reversed, giving a top-to-bottom list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(getTransactionAdapter());
    }

    public final void renderTransactions(List<WalletTransaction> list) {
        // For an empty list the empty state is shown and the method returns before the adapter is
        // updated.
        if (list.isEmpty()) {
            WalletTransactionBinding walletTransactionBinding = this.binding;
            if (walletTransactionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                walletTransactionBinding = null;
            }
            // The empty state's button closes the screen.
            final class BookNowAction extends Lambda implements Function0 {
                BookNowAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // finish ends the hosting activity, not only this fragment.
                    WalletTransactionFragment.this.requireActivity().finish();
                    return Unit.INSTANCE;
                }
            }
            // The description is formatted with the name that
            // WalletTransactionContainerFragment.Companion.getWalletName gives for the cached
            // wallet type, which may be "" when arguments were missing.
            walletTransactionBinding.emptyView.setEmpty(true, R.drawable.ic_no_rewards, ResourceUtils.getString(R.string.wallet_transaction_empty), ResourceUtils.getFormattedString(R.string.wallet_transaction_empty_descrittion, WalletTransactionContainerFragment.Companion.getWalletName(getWalletType())), ResourceUtils.getString(R.string.label_book_now), new BookNowAction());
            return;
        }
        WalletTransactionBinding walletTransactionBinding2 = this.binding;
        if (walletTransactionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            walletTransactionBinding2 = null;
        }
        // For a non-empty list the empty state is hidden before the adapter gets the items, e.g.
        // an empty list followed by a non-empty one clears the empty view and fills the list.
        walletTransactionBinding2.emptyView.hideEmptyState();
        getTransactionAdapter().setItems(list);
    }
}
