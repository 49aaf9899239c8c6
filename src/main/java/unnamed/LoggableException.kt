package unnamed

/** An error that is only reported, never thrown. */
class LoggableException(message: String) : Exception(message)
