package com.renvelia.behavioralbiometrics.data.local;

import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;

import unnamed.qoa;
import unnamed.xn3;

/* Creates a LocalDataSource around the DAO obtained from the provider. */
public final class LocalDataSourceImpl implements xn3 {
    public final qoa<BehaviorDao> daoProvider;

    public LocalDataSourceImpl(qoa<BehaviorDao> daoProvider) {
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
