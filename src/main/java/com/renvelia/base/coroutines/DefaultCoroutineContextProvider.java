package com.renvelia.base.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * IO work on the IO dispatcher, UI work on the main thread.
 */
public final class DefaultCoroutineContextProvider implements CoroutineContextProvider {
    @Override
    public CoroutineContext io() {
        return Dispatchers.getIO();
    }

    @Override
    public CoroutineContext main() {
        return Dispatchers.getMain();
    }
}
