// Stand-in for Firebase Performance Monitoring's URL-connection instrumentation (com.google.firebase.perf.network),
// which the registry does not serve: no network trace is recorded, so the connection is handed back as it is.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
