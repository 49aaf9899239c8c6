package unnamed

import android.content.Context
import com.bumptech.glide.Glide

/** Downloads the first media of the home stories into the image loader's disk cache ahead of playback. */
object VideoPreloader {
    @JvmStatic
    fun preload(context: Context, mediaUrls: List<String>, limit: Int) {
        mediaUrls.filter { it.isNotEmpty() }.take(limit).forEach { url ->
            Glide.with(context).downloadOnly().load(url).submit()
        }
    }
}
