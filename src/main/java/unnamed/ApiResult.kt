package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel

/**
 * The state of a request as the screens observe it: loading, a success with its data, or an
 * error with the server's error model. A holder of the result may put new data in it.
 */
data class ApiResult<out T>(val status: Status, var data: @UnsafeVariance T?, val error: ServerErrorModel? = null) {

    enum class Status { SUCCESS, ERROR, LOADING }

    class Factory {
        fun <T> success(data: T?): ApiResult<T> = ApiResult(Status.SUCCESS, data, null)

        fun <T> failure(error: ServerErrorModel?): ApiResult<T> = ApiResult(Status.ERROR, null, error)

        fun <T> loading(): ApiResult<T> = ApiResult(Status.LOADING, null, null)
    }

    companion object {
        @JvmField
        val factory = Factory()

        @JvmStatic
        fun <T> success(data: T?): ApiResult<T> = factory.success(data)

        @JvmStatic
        fun <T> error(error: ServerErrorModel?): ApiResult<T> = factory.failure(error)

        @JvmStatic
        fun <T> loading(): ApiResult<T> = factory.loading()
    }
}
