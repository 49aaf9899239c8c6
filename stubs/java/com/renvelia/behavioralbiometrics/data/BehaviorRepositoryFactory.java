// Stand-in for the behaviour SDK's factory: a new BehaviorRepository on each get (the component caches one).
// The first commit lacks it.
package com.renvelia.behavioralbiometrics.data;

import android.app.Application;

import com.renvelia.behavioralbiometrics.data.local.LocalDataSource;
import com.renvelia.behavioralbiometrics.data.remote.RemoteDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BehaviorRepositoryFactory implements Factory {

    public final Provider<LocalDataSource> localDataSourceProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    public final Provider<String> clientIdProvider;

    public BehaviorRepositoryFactory(Provider<LocalDataSource> localDataSourceProvider, Provider<Application> applicationProvider,
                                     Provider<RemoteDataSource> remoteDataSourceProvider, Provider<String> clientIdProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.applicationProvider = applicationProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.clientIdProvider = clientIdProvider;
    }

    @Override
    public Object get() {
        return new BehaviorRepository(localDataSourceProvider.get(), applicationProvider.get(), remoteDataSourceProvider.get(),
                clientIdProvider.get());
    }
}
