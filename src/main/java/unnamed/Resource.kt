package unnamed

/** The outcome of an action that a view model ran for its screen. */
class Resource<T>(val status: Status, val data: T?) {

    enum class Status {
        SUCCESS,
        ERROR
    }
}
