package unnamed

/** Reports a caught exception that the app goes on after. */
object CrashReporter {
    fun logException(throwable: Throwable) {
        AppLogger.logException(throwable)
    }
}
