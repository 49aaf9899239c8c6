package com.renvelia.behavioralbiometrics.data;

import android.app.Application;

import com.renvelia.behavioralbiometrics.data.local.LocalDataSource;
import com.renvelia.behavioralbiometrics.data.remote.RemoteDataSource;

/** The captured behaviour of the client: kept in the local store, sent through the remote source. */
public final class BehaviorRepository {

    public final LocalDataSource localDataSource;
    public final Application application;
    public final RemoteDataSource remoteDataSource;
    public final String clientId;

    public BehaviorRepository(LocalDataSource localDataSource, Application application, RemoteDataSource remoteDataSource,
                              String clientId) {
        this.localDataSource = localDataSource;
        this.application = application;
        this.remoteDataSource = remoteDataSource;
        this.clientId = clientId;
    }
}
