package unnamed

import android.net.Uri

object DeepLinkUtils {
    /**
     * The link that is stored for the launch to open later. The version says how it was built; 1 is
     * the launch URI as it came.
     */
    @JvmStatic
    fun buildDeepLink(uri: Uri, version: Int): String = uri.toString()

    /** A link's type (its last path segment) and its query parameters; a null link has neither. */
    @JvmStatic
    fun getTypeFromDeepLink(deepLink: String?): Pair<String?, Map<String, String>> {
        if (deepLink.isNullOrEmpty()) return Pair(null, emptyMap())
        val uri = Uri.parse(deepLink)
        return Pair(uri.lastPathSegment, uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() })
    }
}
