package unnamed;

/** Reports a caught exception (Logger's non-fatal report), under the name the sign-up trackers use. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void logException(Throwable throwable) {
        Logger.logException(throwable);
    }
}
