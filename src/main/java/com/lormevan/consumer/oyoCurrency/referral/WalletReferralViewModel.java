package com.lormevan.consumer.oyoCurrency.referral;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.api.model.OyoCashConfig;

import unnamed.AppDispatchers;
import unnamed.WalletReferralRepository;

/**
 * State of the wallet's referral card: the loaded config, or a message when loading fails.
 */
public class WalletReferralViewModel extends ViewModel {
    public final WalletReferralRepository repository;
    public final AppDispatchers dispatchers;
    public final MutableLiveData<OyoCashConfig> configLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public WalletReferralViewModel(WalletReferralRepository repository, AppDispatchers dispatchers) {
        this.repository = repository;
        this.dispatchers = dispatchers;
    }

    public LiveData<OyoCashConfig> getConfigLiveData() {
        return configLiveData;
    }

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public void loadConfig() {
        repository.fetchConfig(new WalletReferralRepository.Callback() {
            @Override
            public void onConfig(OyoCashConfig config) {
                configLiveData.setValue(config);
            }

            @Override
            public void onError(String message) {
                messageLiveData.setValue(message);
            }
        });
    }

    @Override
    public void onCleared() {
        repository.stop();
    }
}
