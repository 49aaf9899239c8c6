package unnamed

/** Ends the session on this device once the sign-out request is answered. */
object LogoutUtils {
    @JvmStatic
    fun onLogoutComplete() = LogoutHelper.forceLogout()
}
