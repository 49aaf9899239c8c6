package unnamed

/** The launch's view of the app's install: the version that ran before this one, and the push token. */
object Utils {
    /** The version code that the previous run stored; 0 when none was stored (the first run after install). */
    @JvmStatic
    fun getPreviousVersionCode(): Int = AppPreferences.store.getIntOrDefault(PrefKey.APP_OLDER_VERSION, 0)

    @JvmStatic
    fun setPushToken(token: String?) {
        if (!token.isNullOrEmpty()) AppPreferences.setGcmRegId(token)
    }
}
