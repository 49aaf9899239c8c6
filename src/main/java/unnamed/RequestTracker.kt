package unnamed

/** The requests that a screen starts under this tracker's tag; cancelAll drops the answers still under way. */
class RequestTracker : BaseRequestManager() {

    fun cancelAll() = cancelRequestWithTag(requestTag)
}
