// Stand-in for the behaviour SDK's coroutine-context provider: the IO and main contexts that its scope
// factories build their scopes on. The first commit lacks it.
package com.renvelia.base.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    CoroutineContext io();

    CoroutineContext main();
}
