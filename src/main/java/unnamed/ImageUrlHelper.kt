package unnamed

import android.net.Uri

/** Links that carry an image along: a deal link names the tapped image (deal_image), which the deal's page shows first. */
class ImageUrlHelper {
    companion object {
        fun appendImage(url: String, image: String?): String =
            if (image.isNullOrEmpty()) url else Uri.parse(url).buildUpon().appendQueryParameter("deal_image", image).build().toString()
    }
}
