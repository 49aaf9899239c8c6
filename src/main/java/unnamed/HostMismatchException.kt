package unnamed

/** A deep link whose host is not the mobile-web site's. */
class HostMismatchException(message: String) : Exception(message)
