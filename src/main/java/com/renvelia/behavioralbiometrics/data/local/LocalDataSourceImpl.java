package com.renvelia.behavioralbiometrics.data.local;

import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;

import javax.inject.Provider;
import dagger.internal.Factory;

/* Creates a LocalDataSource around the DAO obtained from the provider. */
public final class LocalDataSourceImpl implements Factory {
    public final Provider<BehaviorDao> daoProvider;

    public LocalDataSourceImpl(Provider<BehaviorDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // Every get() asks the provider again and builds a new LocalDataSource, so nothing is
        // cached here.
        BehaviorDao behaviorDao = this.daoProvider.get();
        return new LocalDataSource(behaviorDao);
    }
}
