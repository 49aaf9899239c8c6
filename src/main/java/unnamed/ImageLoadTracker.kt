package unnamed

/** Records how an image load ended ("success" or "fail") and for which model, and logs it. */
class ImageLoadTracker {
    private var status: String? = null
    private var model: Any? = null

    fun setStatus(status: String) {
        this.status = status
    }

    fun setModel(model: Any) {
        this.model = model
    }

    fun track() {
        AppLogger.debug("ImageLoadTracker", "$status: $model")
    }

    /** The names that the new hotel images adapter gives them (as MediaTracker). */
    fun setEvent(event: String) = setStatus(event)

    fun addData(data: Any) = setModel(data)

    fun send() = track()
}

typealias MediaTracker = ImageLoadTracker
