package unnamed

/** The push registration token that the app last stored. */
object PushTokenProvider {
    @JvmStatic
    fun getToken(): String? = AppPreferences.getGcmRegId()
}
