package unnamed

import android.net.Uri

object DeepLinkUtils {
    /**
     * The link that is stored for the launch to open later. The version says how it was built; 1 is
     * the launch URI as it came.
     */
    @JvmStatic
    fun buildDeepLink(uri: Uri, version: Int): String = uri.toString()
}
