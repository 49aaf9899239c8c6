package unnamed

/** A Branch deep link waiting for the web tab to open it (set before login, taken once by the tab). */
object BranchDeeplinkStore {
    @Volatile
    private var deeplink: String? = null

    @JvmStatic
    fun getDeeplink(): String? = deeplink

    @JvmStatic
    fun setDeeplink(value: String?) {
        deeplink = value
    }
}
