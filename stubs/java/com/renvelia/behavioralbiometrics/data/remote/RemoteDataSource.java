// Stand-in for the behaviour SDK's remote source: it holds the environment and the debug flag, and sends
// nothing. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.remote;

import com.renvelia.base.Environment;

public final class RemoteDataSource {

    public final Environment environment;
    public final Boolean isDebug;

    public RemoteDataSource(Environment environment, Boolean isDebug) {
        this.environment = environment;
        this.isDebug = isDebug;
    }
}
