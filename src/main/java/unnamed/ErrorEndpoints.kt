package unnamed

import android.net.Uri

/** The name under which a failed request's endpoint is reported: its URL's path. */
class ErrorEndpoints {

    companion object {
        fun getEndpointName(endPoint: String?): String = endPoint?.let { Uri.parse(it).path } ?: ""
    }
}
