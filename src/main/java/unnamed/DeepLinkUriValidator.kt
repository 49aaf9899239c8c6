package unnamed

import android.net.Uri

/**
 * Accepts a launch link as a deep link when it is an absolute URI that the app handles: its own
 * scheme (anything but http/https), or a web link on one of the app's hosts.
 */
class DeepLinkUriValidator {
    fun isValid(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host ?: return false
        if (scheme != "http" && scheme != "https") return true
        return host.matches(APP_HOSTS)
    }

    private companion object {
        // The hosts that DeepLinkHandler.addAuthHeaders treats as the app's own.
        val APP_HOSTS = Regex(".*[.]bookingsite\\.example$|^bookingsite\\.example$|.*[.]bookingsite-ms\\.example$|^bookingsite-ms\\.example$|.*[.]lodgingsite\\.example$|^lodgingsite\\.example$|^platformsite\\.example$")
    }
}
