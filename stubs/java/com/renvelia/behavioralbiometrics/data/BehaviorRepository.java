// Stand-in for the behaviour SDK's repository: it holds its local and remote sources, the application and the
// client id, and stores or sends nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data;

import android.app.Application;

import com.renvelia.behavioralbiometrics.data.local.LocalDataSource;
import com.renvelia.behavioralbiometrics.data.remote.RemoteDataSource;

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
