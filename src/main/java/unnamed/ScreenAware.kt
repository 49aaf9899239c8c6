package unnamed

/** A screen of the bottom-navigation host: its name, whether the bottom bar shows over it, and its exit tracking. */
interface ScreenAware {
    fun getScreenName(): String
    fun shouldShowBottomNav(): Boolean
    fun trackScreenExit()
}
