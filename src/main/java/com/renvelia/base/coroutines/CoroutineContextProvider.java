package com.renvelia.base.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * The contexts that the SDK's coroutine scopes run on.
 */
public interface CoroutineContextProvider {
    CoroutineContext io();

    CoroutineContext main();
}
