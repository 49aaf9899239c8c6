/*
 * Shows one page of transactions as a list, a message line and a progress bar; each show method
 * leaves exactly one of the three visible. onCreate reads the transactionType argument and asks
 * the activity-scoped view model to fetch that type. onViewCreated then attaches an empty adapter
 * and shows loading, and onActivityCreated attaches the observers. Loaded data is not drawn here
 * but forwarded to the listener set through setListener, and the list appears only when
 * showTransactions is called. A view-model error shows the error message instead.
 */
package com.lormevan.consumer.oyocoin.view;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocoin.model.IndividualTransactions;
import com.lormevan.consumer.oyocoin.model.TransactionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import unnamed.ResourceUtils;
import unnamed.TransactionsAdapter;
import unnamed.TransactionsBinding;
import unnamed.TransactionsPagerAdapter;
import unnamed.TransactionsViewModel;
import unnamed.ViewExtensionsKt;
import unnamed.ViewModelFactory;

public final class TransactionsFragment extends BaseFragment {
    /**
     * Set in onCreateView. Every read throws Kotlin's uninitialized-property exception when it is
     * unset, so the null assignments after those throws are never reached.
     */
    public TransactionsBinding binding;

    /**
     * Created in setupRecyclerView. showTransactions skips the data update while it is still null.
     */
    public TransactionsAdapter adapter;

    /**
     * Receives every TransactionData value from the view model. While it is null, loaded data is
     * dropped.
     */
    public TransactionsPagerAdapter.Listener listener;

    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProducer());

    /**
     * Starts empty and is handed to the adapter's constructor, so the list begins with no rows.
     */
    public List<IndividualTransactions> transactions = new ArrayList();

    /** Creates the view model scoped to the host activity. */
    private final class ViewModelProducer extends Lambda<TransactionsViewModel> implements Function0<TransactionsViewModel> {
        ViewModelProducer() {
            super(0);
        }

        @Override
        public final TransactionsViewModel invoke() {
            // The provider is keyed by the activity and the class, so every TransactionsFragment
            // in one activity gets the same TransactionsViewModel, and their fetches and observers
            // all go to that instance.
            TransactionsFragment$ViewModelProducer$Creator creator = TransactionsFragment$ViewModelProducer$Creator.INSTANCE;
            FragmentActivity activity = getActivity();
            // Throws if the fragment is not attached; onCreate is the first caller, and the
            // fragment is attached at that point.
            Intrinsics.checkNotNull(activity);
            if (creator == null) {
                return ViewModelProviders.of(activity).get(TransactionsViewModel.class);
            }
            return ViewModelProviders.of(activity, new ViewModelFactory<>(creator)).get(TransactionsViewModel.class);
        }
    }

    public final TransactionsViewModel getViewModel() {
        return (TransactionsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Always ends in the loading state, which lasts until showMessage or showTransactions runs.
     */
    public final void setupRecyclerView() {
        this.adapter = new TransactionsAdapter(this.transactions);
        TransactionsBinding transactionsBinding = this.binding;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding = null;
        }
        transactionsBinding.recyclerView.setAdapter(this.adapter);
        // Orientation 1 is RecyclerView's vertical constant, and false keeps the normal,
        // non-reversed order.
        transactionsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        showLoading();
    }

    public final void observeViewModel() {
        // Forwards the data instead of rendering it; whatever the listener does decides when
        // showTransactions is called.
        getViewModel().getTransactions().observe(getViewLifecycleOwner(), new Observer<TransactionData>() {
            @Override
            public final void onChanged(TransactionData transactionData) {
                TransactionsPagerAdapter.Listener listener = TransactionsFragment.this.listener;
                if (listener != null) {
                    listener.onTransactionsLoaded(transactionData);
                }
            }
        });
        getViewModel().getError().observe(getViewLifecycleOwner(), new Observer<ServerErrorModel>() {
            @Override
            public final void onChanged(ServerErrorModel serverErrorModel) {
                // Every error, whatever it contains, maps to the generic error text through the
                // "ERROR" key.
                TransactionsFragment.this.showMessage("ERROR");
            }
        });
    }

    /**
     * Hides the list and the message and shows the progress bar. Each of the three show methods
     * sets all three views, so their states never mix.
     */
    public final void showLoading() {
        TransactionsBinding transactionsBinding = this.binding;
        TransactionsBinding transactionsBinding2 = null;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding.recyclerView, false);
        TransactionsBinding transactionsBinding3 = this.binding;
        if (transactionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding3 = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding3.messageText, false);
        TransactionsBinding transactionsBinding4 = this.binding;
        if (transactionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            transactionsBinding2 = transactionsBinding4;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding2.progressBar, true);
    }

    /**
     * Maps a key to text: "ERROR" gives the error string, "NO_TRANSACTIONS" gives the
     * no-transactions string, and any other key, including null, gives an empty message that is
     * still made visible.
     */
    public final void showMessage(String str) {
        String string;
        if (Intrinsics.areEqual(str, "ERROR")) {
            string = ResourceUtils.getString(R.string.oyocash_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else if (Intrinsics.areEqual(str, "NO_TRANSACTIONS")) {
            string = ResourceUtils.getString(R.string.oyocash_no_transaction);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = "";
        }
        TransactionsBinding transactionsBinding = this.binding;
        TransactionsBinding transactionsBinding2 = null;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding.recyclerView, false);
        TransactionsBinding transactionsBinding3 = this.binding;
        if (transactionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding3 = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding3.progressBar, false);
        TransactionsBinding transactionsBinding4 = this.binding;
        if (transactionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            transactionsBinding2 = transactionsBinding4;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding2.messageText, true);
        // The text is set after the view is made visible, and it replaces any earlier message.
        transactionsBinding2.messageText.setText(string);
    }

    /**
     * The list becomes visible before the adapter gets the data. If there is no adapter yet, only
     * the visibility changes, and an empty list still hides the message.
     */
    public final void showTransactions(List<IndividualTransactions> list) {
        TransactionsBinding transactionsBinding = this.binding;
        TransactionsBinding transactionsBinding2 = null;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding.messageText, false);
        TransactionsBinding transactionsBinding3 = this.binding;
        if (transactionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding3 = null;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding3.progressBar, false);
        TransactionsBinding transactionsBinding4 = this.binding;
        if (transactionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            transactionsBinding2 = transactionsBinding4;
        }
        ViewExtensionsKt.setVisibleOrGone(transactionsBinding2.recyclerView, true);
        TransactionsAdapter transactionsAdapter = this.adapter;
        if (transactionsAdapter != null) {
            transactionsAdapter.setTransactions(list);
        }
    }

    @Override
    public String getScreenName() {
        return "TransactionFragment";
    }

    /**
     * The observer reads this field on each value, so a listener set later receives only the
     * values that arrive after it is set.
     */
    public final void setListener(TransactionsPagerAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, and missing arguments also give 0. For
        // example, arguments holding transactionType 2 lead to fetchTransactions(2).
        int i = arguments != null ? arguments.getInt("transactionType") : 0;
        getViewModel().fetchTransactions(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TransactionsBinding transactionsBinding = (TransactionsBinding) inflate;
        this.binding = transactionsBinding;
        if (transactionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            transactionsBinding = null;
        }
        return transactionsBinding.getRoot();
    }

    /**
     * The binding is already set by onCreateView here, which setupRecyclerView and showLoading
     * both need.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupRecyclerView();
    }

    @Override
    public boolean isToolbarHidden() {
        return false;
    }
}
