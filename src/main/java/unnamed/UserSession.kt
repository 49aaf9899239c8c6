package unnamed

/** Whether a user is signed in on this device. */
object UserSession {
    @JvmStatic
    fun isLoggedIn(): Boolean = SessionManager.getInstance().isLoggedIn
}
