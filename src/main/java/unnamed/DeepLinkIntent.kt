package unnamed

import android.content.Intent

/**
 * What a launch intent carries of a deep link: a data URI, a "deep_link" extra (DeepLinkHandler's
 * forwarded link) or a "deep_link_url" extra.
 */
class DeepLinkIntent(private val intent: Intent?) {
    val deepLink: String? get() = intent?.getStringExtra("deep_link_url")

    fun hasDeepLinkData(): Boolean = intent?.data != null

    fun hasDeepLinkExtra(): Boolean = intent?.hasExtra("deep_link") == true
}
