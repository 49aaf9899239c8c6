/*
 * Bridges Room queries into coroutines. createFlow turns a callable into a Flow that reruns it
 * whenever a watched table is invalidated, while execute runs it once. Both choose the dispatcher
 * the same way: an enclosing transaction's dispatcher first, otherwise Room's transaction or query
 * dispatcher depending on inTransaction.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomCoroutines {

    companion object {
        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<out String>,
            callable: Callable<R>
        ): Flow<R> {
            return flow {
                coroutineScope {
                    // Conflation merges invalidations that arrive while a query runs: three writes
                    // during one call trigger one rerun, not three.
                    val channel = Channel<Unit>(Channel.CONFLATED)
                    val observer: InvalidationTracker.Observer = object : InvalidationTracker.Observer(tableNames) {
                        override fun onInvalidated(tables: Set<String>) {
                            channel.trySend(Unit)
                        }
                    }
                    // Seeds the channel so the callable runs once before any table change.
                    channel.trySend(Unit) // Initiate the first query result
                    // Use the dispatcher of an enclosing transaction, otherwise one of the database's dispatchers
                    val coroutineDispatcher: ContinuationInterceptor =
                        coroutineContext[TransactionElement]?.transactionDispatcher
                            ?: if (inTransaction) {
                                TransactionDispatchers.transaction(db)
                            } else
                                TransactionDispatchers.query(db)
                    // Rendezvous makes the producer wait until the collector takes each result, so
                    // results never queue up behind a slow collector.
                    val resultChannel = Channel<R>(Channel.RENDEZVOUS)
                    launch(coroutineDispatcher) {
                        // Registering inside the producer pairs with the finally below, so the
                        // observer is removed when collection stops or the scope is cancelled.
                        db.invalidationTracker.addObserver(observer)
                        try {
                            for (ignored in channel) {
                                resultChannel.send(callable.call()) // produce/emit a new result
                            }
                        } finally {
                            db.invalidationTracker.removeObserver(observer)
                        }
                    }
                    emitAll(resultChannel) // re-emit all results from previous line's producer
                }
            }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // When the current thread already holds an open transaction, the callable runs inline
            // instead of switching dispatchers.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val coroutineDispatcher: ContinuationInterceptor = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) {
                    TransactionDispatchers.transaction(db)
                } else
                    TransactionDispatchers.query(db)

            // withContext suspends until the callable finishes on the chosen dispatcher and
            // returns its result to the caller.
            return withContext(coroutineDispatcher) {
                return@withContext callable.call()
            }
        }
    }
}
