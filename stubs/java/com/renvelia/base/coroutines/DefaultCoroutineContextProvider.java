// Stand-in for the behaviour SDK's default contexts: Dispatchers.IO for io(), Dispatchers.Main for main(). The
// first commit lacks it.
package com.renvelia.base.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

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
