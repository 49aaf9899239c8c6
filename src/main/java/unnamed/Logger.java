package unnamed;

import android.util.Log;

/**
 * The app's log: messages and caught exceptions go to Logcat under the caller's tag.
 */
public final class Logger {
    static final String DEFAULT_TAG = "LormevanApp";

    private Logger() {
    }

    public static void log(String message) {
        Log.i(DEFAULT_TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        log(tag, message);
    }

    public static void info(String tag, String message) {
        log(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debugOssLog(String tag, String message) {
        debug(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, String.valueOf(message), throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable != null ? throwable.getMessage() : null), throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /** Logs at an android.util.Log priority (2 verbose ... 6 error); other values log as info. */
    public static void logWithLevel(int priority, String tag, String message) {
        Log.println(priority >= Log.VERBOSE && priority <= Log.ASSERT ? priority : Log.INFO, tag, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        ErrorReporter.logException(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        ErrorReporter.logException(throwable);
    }

    public static void report(Throwable throwable) {
        ErrorReporter.logException(throwable);
    }

    public static void log(int priority, String tag, String message) {
        logWithLevel(priority, tag, message);
    }
}
