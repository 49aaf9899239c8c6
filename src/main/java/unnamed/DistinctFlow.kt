package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [upstream] and emits a value only when its key, taken with [keySelector], is not
 * equivalent to the key of the last emitted value according to [areEquivalent].
 * The first value is always emitted.
 */
internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Per-collection state, so each collector starts fresh and sees its first value.
        var previousStateKey: Any? = Uninitialized
        upstream.collect { upstreamValue ->
            val key = keySelector(upstreamValue)
            // The sentinel is compared by identity, so a first key of null is still emitted.
            if (previousStateKey === Uninitialized || !areEquivalent(previousStateKey, key)) {
                previousStateKey = key
                collector.emit(upstreamValue)
            }
        }
    }

    // Marks that no key has been seen yet
    private object Uninitialized
}
