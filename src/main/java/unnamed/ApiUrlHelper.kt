package unnamed

import android.net.Uri

/** Reads parts of the API's URLs for reports. */
object ApiUrlHelper {

    /** The path of [url] ("/api/v2/cities"), or the url itself where it has none. */
    fun getPath(url: String?): String? {
        if (url.isNullOrEmpty()) return url
        return Uri.parse(url).path ?: url
    }
}
