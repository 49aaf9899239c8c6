package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel

/**
 * The state of a load: still loading, its data, or why it failed.
 */
sealed class DataResult<out T> {

    object Loading : DataResult<Nothing>()

    /** The loaded data; [isCached] tells that it came from the local copy, not the server. */
    data class Success<out T>(val data: T, val isCached: Boolean = false) : DataResult<T>()

    /** The error text, and the server's code, error model and the thrown cause where known. */
    data class Failure(
        val error: String,
        val code: Int? = null,
        val errorModel: ServerErrorModel? = null,
        val throwable: Throwable? = null
    ) : DataResult<Nothing>()
}
