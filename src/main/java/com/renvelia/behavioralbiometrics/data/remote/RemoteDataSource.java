package com.renvelia.behavioralbiometrics.data.remote;

import com.renvelia.base.Environment;

/** Where the captured behaviour is sent: the service of the environment, logging when debugging. */
public final class RemoteDataSource {

    public final Environment environment;
    public final Boolean isDebug;

    public RemoteDataSource(Environment environment, Boolean isDebug) {
        this.environment = environment;
        this.isDebug = isDebug;
    }
}
