package com.lormevan.consumer.oyoCurrency.transaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.List;

import unnamed.AppDispatchers;
import unnamed.WalletTransaction;

/**
 * The transactions one wallet tab shows; the tab hands them in from its container.
 */
public class WalletTransactionViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final AppDispatchers dispatchers;
    public final MutableLiveData<List<WalletTransaction>> walletTransactions = new MutableLiveData<>();

    public WalletTransactionViewModel(SavedStateHandle savedStateHandle, AppDispatchers dispatchers) {
        this.savedStateHandle = savedStateHandle;
        this.dispatchers = dispatchers;
    }

    public LiveData<List<WalletTransaction>> getWalletTransactions() {
        return walletTransactions;
    }

    public void setTransactions(List<WalletTransaction> transactions) {
        walletTransactions.setValue(transactions);
    }
}
