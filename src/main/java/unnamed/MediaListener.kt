package unnamed

import android.view.View
import android.widget.FrameLayout
import com.lormevan.consumer.search.model.SearchMultimediaModel

/** Told by a hotel's media strip (HotelListingImageAdapter) of taps on its images and of its videos' playback. */
interface MediaListener {

    val isMuted: Boolean

    fun onMediaClick(view: View)

    fun onFullScreenClick(mediaModel: SearchMultimediaModel)

    fun onPlayVideo(mediaModel: SearchMultimediaModel, videoContainer: FrameLayout, playerListener: VideoPlayer.Listener)

    fun onVideoProgress(progressMs: Long, position: Int)

    fun onMuteChanged(isSoundOn: Boolean)

    fun onPlaybackChanged(playing: Boolean)
}
