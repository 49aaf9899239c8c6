package unnamed

/** The signed-in session's access token. */
object SessionUtils {
    @JvmStatic
    fun getAccessToken(): String = AuthTokenProvider.getAccessToken() ?: ""
}
