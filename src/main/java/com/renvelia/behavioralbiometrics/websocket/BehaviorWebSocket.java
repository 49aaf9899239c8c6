package com.renvelia.behavioralbiometrics.websocket;

import com.renvelia.base.Environment;

import kotlinx.coroutines.CoroutineScope;

/** The behaviour service's socket for the client: its environment's, run on the given scope. */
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
