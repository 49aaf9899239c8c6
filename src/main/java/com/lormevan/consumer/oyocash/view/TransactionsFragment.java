/*
 * One pager page that lists wallet transactions of the kind given by its "transactionType"
 * argument. It is the view for its TransactionsPresenter and also a WalletView that receives
 * wallet info from outside. Wallet info can arrive before the view and presenter exist, so it is
 * kept in walletInfo and replayed to the presenter right after start() in onCreateView. The
 * presenter answers with showTransactions or showStatus, and each of these shows one of three
 * things: the list, the progress bar or the status text.
 */
package com.lormevan.consumer.oyocash.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashTransaction;
import com.lormevan.consumer.oyocash.model.OyoCashWalletInfo;
import com.lormevan.consumer.oyocash.presenters.TransactionsPresenter;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.OyoCashAdapter;
import unnamed.AnalyticsManager;
import unnamed.ResourceUtils;
import unnamed.TransactionsView;
import unnamed.WalletView;
import unnamed.Logger;

public class TransactionsFragment extends BaseFragment implements TransactionsView, WalletView {

    public TransactionsPresenter presenter;
    public RecyclerView recyclerView;
    public OyoCashAdapter adapter;
    public View rootView;
    public OyoCashWalletInfo walletInfo;

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void showTransactions(List<OyoCashTransaction> transactions) {
        statusText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setTransactions(transactions);
    }

    @Override
    public void showStatus(String status) {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        // Only "ERROR" and "NO_TRANSACTIONS" map to a message. Any other status shows empty text
        // with the list and the progress bar hidden.
        String text = "";
        switch (status) {
            case "ERROR":
                text = ResourceUtils.getString(R.string.oyocash_error);
                break;
            case "NO_TRANSACTIONS":
                text = ResourceUtils.getString(R.string.oyocash_no_transaction);
                break;
        }
        statusText.setText(text);
    }

    @Override
    public void onWalletInfo(OyoCashWalletInfo info) {
        // The info is always cached, but it is forwarded only once the presenter exists.
        // onCreateView replays the cached value later.
        walletInfo = info;
        if (presenter != null) {
            presenter.onWalletInfo(info);
        }
    }

    @Override
    public void onLoadFailed() {
        // A failure is not cached, so one reported before onCreateView has no effect on the
        // presenter.
        if (presenter != null) {
            presenter.onLoadFailed();
        }
    }

    public TransactionsFragment() {
        Logger.debug("#skm", "TransactionsFragment created");
    }

    public Context context;
    public ProgressBar progressBar;
    public OyoTextView statusText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initViews, which runs later in onCreateView and needs it for the adapter and
        // the layout manager.
        this.context = context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView =
                inflater.inflate(R.layout.fragment_transactions,
                        container, false);
        initViews();

        // With no arguments bundle the type is 0. A bundle without the key also yields 0 through
        // getInt.
        final int type = getArguments() != null ? getArguments().getInt("transactionType") : 0;
        final AnalyticsManager analyticsManager = new AnalyticsManager("oyolog");
        presenter = new TransactionsPresenter(this, type, new OyoCashInteractor(), analyticsManager);
        presenter.start();
        // Replays wallet info that arrived before the presenter was created, and only after
        // start() has run.
        if (walletInfo != null) presenter.onWalletInfo(walletInfo);
        return rootView;
    }

    public final void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_oyocash_trancations);
        adapter = new OyoCashAdapter(context);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_transactions);
        statusText = (OyoTextView) rootView.findViewById(R.id.tv_transactions_status);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is null if the view was never created, so stop is skipped in that case.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
