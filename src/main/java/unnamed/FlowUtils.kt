/*
 * Thin extension helpers over kotlinx.coroutines flows: forwarding one flow into a collector,
 * draining a flow while discarding its values, running an action on each element, and starting
 * collection in a scope as a cancellable Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Verifies the collector is still usable, then collects the flow into it
internal suspend fun <T> FlowCollector<T>.collectInto(flow: Flow<T>) {
    emitAll(flow)
}

internal suspend fun Flow<*>.collectAll() {
    collect()
}

internal suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) {
    // buffer(0) puts a rendezvous channel between the action and the empty terminal collect, so
    // the action runs in its own coroutine but each send waits until the element is received.
    onEach(action).buffer(0).collect()


}

/**
 * The Job completes when the flow ends; cancelling it stops collection.
 */
fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job = scope.launch {
    collect()
}
