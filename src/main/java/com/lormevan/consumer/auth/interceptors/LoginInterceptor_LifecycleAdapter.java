/*
 * Passes lifecycle events to LoginInterceptor, calling its onStop only for ON_DESTROY.
 */
package com.lormevan.consumer.auth.interceptors;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LoginInterceptor_LifecycleAdapter implements GeneratedAdapter {
    public final LoginInterceptor mReceiver;

    public LoginInterceptor_LifecycleAdapter(LoginInterceptor receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the any-event pass are ignored; only the ON_DESTROY pass acts.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger, approveCall decides whether onStop runs, so it runs at most once.
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
        }
    }
}
