// Stand-in for the behaviour SDK's factory: a new RemoteDataSource on each get. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote;

import com.renvelia.base.Environment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RemoteDataSourceFactory implements Factory {

    public final Provider<Environment> environmentProvider;
    public final Provider<Boolean> isDebugProvider;

    public RemoteDataSourceFactory(Provider<Environment> environmentProvider, Provider<Boolean> isDebugProvider) {
        this.environmentProvider = environmentProvider;
        this.isDebugProvider = isDebugProvider;
    }

    @Override
    public Object get() {
        return new RemoteDataSource(environmentProvider.get(), isDebugProvider.get());
    }
}
