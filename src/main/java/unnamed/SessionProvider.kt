package unnamed

/**
 * The session as the version fetch sees it: the signed-in user's access token, read from
 * SessionManager on init.
 */
object SessionProvider {
    private var authToken: String? = null

    fun init() {
        authToken = SessionManager.getInstance().getToken()
    }

    fun getAuthToken(): String? = authToken

    fun isValidToken(token: String?): Boolean = !token.isNullOrBlank()

    /** A signed-in session gets its product's configs and push registration. */
    fun isEnabled(): Boolean = SessionManager.isLoggedIn()
}
