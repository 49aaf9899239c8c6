package unnamed;

/**
 * Tagged log calls of the auth, home and analytics code; they go to {@link Logger}.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String message) {
        Logger.log(message);
    }

    public static void log(Throwable throwable) {
        Logger.logException(throwable);
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void debug(String message) {
        Logger.debug(Logger.DEFAULT_TAG, message);
    }

    public static void logDebug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void verbose(String tag, String message) {
        Logger.verbose(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }

    public static void error(String message) {
        Logger.error(Logger.DEFAULT_TAG, message);
    }

    public static void error(String tag, Throwable throwable) {
        Logger.error(tag, throwable);
    }

    public static void logError(String tag, String message) {
        Logger.error(tag, message);
    }

    public static void logException(Throwable throwable) {
        Logger.logException(throwable);
    }
}
