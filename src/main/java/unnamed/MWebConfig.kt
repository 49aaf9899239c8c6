package unnamed

import android.net.Uri

/**
 * The mobile-web site that the app shows: its host (the site that the web tab loaded), and the
 * extra cookies and headers that the app sends it.
 */
object MWebConfig {
    private var host: String = ""
    private val extraCookies = HashMap<String, String>()
    private val extraHeaders = HashMap<String, String>()

    @JvmStatic
    fun host(): String = host

    /** Takes the host of the given origin ("https://host"). */
    @JvmStatic
    fun setHost(origin: String) {
        host = Uri.parse(origin).host ?: ""
    }

    @JvmStatic
    fun extraCookies(): Map<String, String> = extraCookies

    @JvmStatic
    fun extraHeaders(): Map<String, String> = extraHeaders
}
