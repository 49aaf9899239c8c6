package unnamed

import android.util.Log
import com.lormevan.stubs.TelemetryBackend

/**
 * Reports caught (non-fatal) errors to the crash-reporting service (a stand-in here, see
 * stubs/) and to Logcat; breadcrumbs go to Logcat at their own priority.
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
        if (throwable != null) TelemetryBackend.recordException(throwable)
    }

    @JvmStatic
    fun log(throwable: Throwable?) = logException(throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = logException(throwable)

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
