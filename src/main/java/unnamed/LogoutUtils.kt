package unnamed

import com.lormevan.consumer.AppController

/** Ends the session on this device once the sign-out request is answered, and starts the app again signed out. */
object LogoutUtils {
    @JvmStatic
    fun onLogoutComplete() {
        LogoutHelper.forceLogout()
        BookingStore.restartApp(AppController.getInstance())
    }
}
