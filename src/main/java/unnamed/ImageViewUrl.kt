@file:JvmName("ImageViewUrl")

package unnamed

import android.content.Context
import android.widget.ImageView

/** Loads the image at [url] into this view. */
fun ImageView.setImageUrl(context: Context, url: String?) {
    ImageLoader.with(context).load(url).into(this).start()
}
