// Stand-in for the behaviour SDK's provider factory: a new DefaultCoroutineContextProvider on each get. The
// first commit lacks it.
package com.renvelia.base.coroutines;

import dagger.internal.Factory;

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
