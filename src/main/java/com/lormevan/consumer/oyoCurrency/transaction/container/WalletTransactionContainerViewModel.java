package com.lormevan.consumer.oyoCurrency.transaction.container;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

import java.util.Collections;
import java.util.List;

import unnamed.AppDispatchers;
import unnamed.WalletTransaction;
import unnamed.WalletTransactionMapper;
import unnamed.WalletTransactionRepository;

/**
 * Loads the transactions of the wallet named by the "walletType" argument once, for the tabs of
 * the container; a failed load gives an empty list.
 */
public class WalletTransactionContainerViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final WalletTransactionRepository repository;
    public final WalletTransactionMapper mapper;
    public final AppDispatchers dispatchers;
    public final MutableLiveData<List<WalletTransaction>> transactions = new MutableLiveData<>();

    public WalletTransactionContainerViewModel(SavedStateHandle savedStateHandle, WalletTransactionRepository repository,
            WalletTransactionMapper mapper, AppDispatchers dispatchers) {
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.mapper = mapper;
        this.dispatchers = dispatchers;
        loadTransactions();
    }

    public LiveData<List<WalletTransaction>> getTransactions() {
        return transactions;
    }

    public final void loadTransactions() {
        String walletType = savedStateHandle.get("walletType");
        repository.fetchTransactions(walletType == null ? "" : walletType, new WalletTransactionRepository.Callback() {
            @Override
            public void onTransactions(List<OyoCashTransaction> list) {
                transactions.setValue(mapper.map(list));
            }

            @Override
            public void onError(String message) {
                transactions.setValue(Collections.<WalletTransaction>emptyList());
            }
        });
    }

    @Override
    public void onCleared() {
        repository.stop();
    }
}
