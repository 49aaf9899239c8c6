package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.auth.interceptors.LoginInterceptor
import com.lormevan.consumer.core.api.model.User

/**
 * What a mobile-web page asks of the screen that shows it (MWebFragment): deep links open in the
 * app, a login runs the app's login flow, and a change of login is told to the screen.
 */
class WebViewCallbacks(
    private val activity: BaseActivity?,
    private val screen: AuthStateAware
) : MWebNavigator {

    override fun getActivity(): BaseActivity? = activity

    override fun navigateTo(deeplink: String) {
        val host = activity ?: return
        DeepLinkHandler.handle(host, Uri.parse(deeplink))
    }

    /** The booking experience is rated on the app's store page. */
    override fun openBookingExpDialog() {
        val host = activity ?: return
        try {
            host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.packageName)))
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.report(e)
        }
    }

    override fun onLogin() {
        val host = activity ?: return
        LoginInterceptor.LoginInterceptorBuilder()
            .setActivity(host)
            .setAuthMessageModel(LoginFlowFactory.INSTANCE.getDefaultFlowType())
            .setAuthMode(2)
            .setCallback(object : AuthCallback {
                override fun onAuthStart() {}

                override fun onAuthSuccess(user: User) {
                    screen.onAuthStateChanged(user.id.toString(), true)
                }

                override fun onAuthFailure(message: String?) {}
            })
            .build()
            .start()
    }

    override fun onLogout() {
        screen.onAuthStateChanged(null, false)
    }
}
