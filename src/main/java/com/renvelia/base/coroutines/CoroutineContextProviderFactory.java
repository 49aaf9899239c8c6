package com.renvelia.base.coroutines;

import dagger.internal.Factory;

/**
 * Provides a new DefaultCoroutineContextProvider on each get.
 */
public final class CoroutineContextProviderFactory implements Factory<DefaultCoroutineContextProvider> {
    private static final CoroutineContextProviderFactory INSTANCE = new CoroutineContextProviderFactory();

    public static CoroutineContextProviderFactory create() {
        return INSTANCE;
    }

    @Override
    public DefaultCoroutineContextProvider get() {
        return new DefaultCoroutineContextProvider();
    }
}
