package unnamed

import com.lormevan.consumer.activity.BaseActivity

/** What the mobile-web pages ask of the screen that shows them. */
interface MWebNavigator {
    fun getActivity(): BaseActivity?
    fun navigateTo(deeplink: String)
    fun openBookingExpDialog()
    fun onLogin()
    fun onLogout()
}
