@file:JvmName("UserFeedbackCoroutines")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs the block on the app's main dispatcher, where screen state is written. */
fun CoroutineScope.launchWithDispatcher(
    appDispatcher: AppDispatchers,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(appDispatcher.main, block = block)

/** Runs the block off the main thread (the app's io dispatcher), plus the given context if any. */
fun CoroutineScope.launchWithDispatcherContext(
    appDispatcher: AppDispatchers,
    coroutineContext: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(coroutineContext?.let { appDispatcher.io + it } ?: appDispatcher.io, block = block)
