package unnamed

import android.content.Context
import android.net.Uri

/**
 * Opens the links of the rate plan sheet and the room cards through the deep link handler, with the
 * page's booking source.
 */
object RatePlanNavigator {

    fun openDeeplink(url: String, source: String?, navigator: PaymentHostPresenter) {
        openUrl(url, source, navigator.baseActivity)
    }

    @JvmStatic
    fun openUrl(url: String?, source: String?, context: Context) {
        DeepLinkHandler.handleDeepLink(context, Uri.parse(url ?: ""), source, null, null, null)
    }
}
