// Stand-in for the behaviour SDK's socket to its service: it holds the client id, scope, environment and debug
// flag, and opens no connection. The first commit lacks it.
package com.renvelia.behavioralbiometrics.websocket;

import com.renvelia.base.Environment;

import kotlinx.coroutines.CoroutineScope;

public final class BehaviorWebSocket {

    public final String clientId;
    public final CoroutineScope scope;
    public final Environment environment;
    public final Boolean isDebug;

    public BehaviorWebSocket(String clientId, CoroutineScope scope, Environment environment, Boolean isDebug) {
        this.clientId = clientId;
        this.scope = scope;
        this.environment = environment;
        this.isDebug = isDebug;
    }
}
