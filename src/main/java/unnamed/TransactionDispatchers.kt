package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The database's own executors as coroutine dispatchers: one for its transactions, one for its queries. */
object TransactionDispatchers {
    @JvmStatic
    fun transaction(db: RoomDatabase): CoroutineDispatcher = db.transactionExecutor.asCoroutineDispatcher()

    @JvmStatic
    fun query(db: RoomDatabase): CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()
}
