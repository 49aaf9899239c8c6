package unnamed;

/** Reports a caught exception (Logger's non-fatal report). */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void logException(Throwable throwable) {
        Logger.logException(throwable);
    }
}
