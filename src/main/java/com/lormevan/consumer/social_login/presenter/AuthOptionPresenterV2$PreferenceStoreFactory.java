/*
 * Singleton zero-argument supplier that hands AuthOptionPresenterV2's Lazy a new PreferenceStore.
 * Since the Lazy calls it at most once, each presenter keeps a single store for saving submitted
 * numbers.
 */
package com.lormevan.consumer.social_login.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PreferenceStore;

public final class AuthOptionPresenterV2$PreferenceStoreFactory extends Lambda<PreferenceStore> implements Function0<PreferenceStore> {
    public static final AuthOptionPresenterV2$PreferenceStoreFactory INSTANCE;

    @Override
    public final PreferenceStore invoke() {
        return new PreferenceStore();
    }

    static {
        AuthOptionPresenterV2$PreferenceStoreFactory instance = new AuthOptionPresenterV2$PreferenceStoreFactory();
        INSTANCE = instance;
    }

    public AuthOptionPresenterV2$PreferenceStoreFactory() {
        super(0);
    }
}
