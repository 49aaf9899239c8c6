package com.lormevan.consumer.social_login.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.SessionManager;

/**
 * Supplier for the lazily fetched SessionManager: the app's one session, which the Lazy fetches
 * once.
 */
public final class AuthOptionPresenterV2$SessionFactory extends Lambda<SessionManager> implements Function0<SessionManager> {
    public static final AuthOptionPresenterV2$SessionFactory INSTANCE;

    @Override
    public final SessionManager invoke() {
        return SessionManager.getInstance();
    }

    static {
        AuthOptionPresenterV2$SessionFactory instance = new AuthOptionPresenterV2$SessionFactory();
        INSTANCE = instance;
    }

    public AuthOptionPresenterV2$SessionFactory() {
        super(0);
    }
}
