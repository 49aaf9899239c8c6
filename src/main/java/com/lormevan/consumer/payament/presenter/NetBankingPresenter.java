/*
 * Presenter that, once the base start logic has run, passes its NetBankingData to the navigator
 * for display and holds no other state.
 */
package com.lormevan.consumer.payament.presenter;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.payament.model.NetBankingData;

import unnamed.INetBankingPresenter;
import unnamed.NetBankingNavigator;

public class NetBankingPresenter extends BasePresenter implements INetBankingPresenter {

    private final NetBankingData data;
    private final NetBankingNavigator navigator;

    public NetBankingPresenter(NetBankingData data, NetBankingNavigator navigator) {
        this.data = data;
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();
        navigator.showData(data);
    }

}
