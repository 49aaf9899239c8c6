package unnamed

/** The app's own named events (no parameters). */
object AppTracker {
    @JvmStatic
    fun track(name: String) {
        Analytics.getInstance().track(name, null)
    }
}
