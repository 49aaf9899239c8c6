package unnamed

/**
 * The analytics SDK's user session (AnalyticsTracker2): re-read on every sign-in, and told the
 * signed-in user only while that SDK tracks.
 */
class OyoApiManager private constructor() {
    private var enabled = false
    var userId: String? = null
        private set

    fun refresh() {
        enabled = AnalyticsTracker2.getInstance().isTrackingEnabled()
    }

    fun isEnabled(): Boolean = enabled

    fun update(loggedIn: Boolean, userId: String?) {
        this.userId = if (loggedIn) userId else null
    }

    companion object {
        private val instance = OyoApiManager()

        @JvmStatic
        fun getInstance(): OyoApiManager = instance
    }
}
