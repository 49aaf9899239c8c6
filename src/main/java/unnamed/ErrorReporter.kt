package unnamed

import android.util.Log

/**
 * Reports caught (non-fatal) errors. The app has no crash-reporting service here, so reports go
 * to Logcat at error priority under one tag; breadcrumbs go there at their own priority.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmField
    val Logger: ErrorReporter = this

    @JvmField
    val logger: ErrorReporter = this

    @JvmField
    val instance: ErrorReporter = this

    @JvmStatic
    fun logException(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.toString(), throwable)
    }

    @JvmStatic
    fun log(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun d(throwable: Throwable?) = logException(throwable)

    /** Reports an error model or exception by its string form. */
    @JvmStatic
    fun report(error: Any?) {
        if (error is Throwable) logException(error) else Log.e(TAG, error.toString())
    }

    @JvmStatic
    fun log(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun info(message: String?) = log(message)

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?) = logWithLevel(priority, tag, message)

    @JvmStatic
    fun logWithLevel(priority: Int, tag: String?, message: String?) {
        Log.println(if (priority in Log.VERBOSE..Log.ASSERT) priority else Log.INFO, TAG, "$tag: $message")
    }
}
