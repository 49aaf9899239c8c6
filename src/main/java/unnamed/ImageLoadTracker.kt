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
}
