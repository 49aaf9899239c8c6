/*
 * Zero-argument function handed to the presenter's lazy delegate. Invoking it returns
 * LoginManager.Companion.getInstance(), and the one shared INSTANCE avoids allocating a new
 * function object.
 */
package com.lormevan.consumer.social_login.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LoginManager;

public final class LoginManagerProvider extends Lambda<LoginManager> implements Function0<LoginManager> {

    public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

    public LoginManagerProvider() {
        super(0);
    }

    @Override
    public final LoginManager invoke() {
        return LoginManager.Companion.getInstance();
    }
}
