package unnamed

import android.view.View
import android.widget.FrameLayout
import com.lormevan.consumer.search.model.SearchMultimediaModel

/** Told by a hotel card's media strip of its videos and of taps on its media. */
interface VideoListener {

    fun onVideoAttached(mediaModel: SearchMultimediaModel, videoContainer: FrameLayout, playerCallback: VideoPlayer.Callback)

    fun onVideoReady(mediaModel: SearchMultimediaModel)

    fun onVideoClick(view: View)

    fun onVideoPlaybackChanged(playing: Boolean)

    fun onMuteToggled(muted: Boolean)

    fun onVideoBuffered(elapsed: Long, netBuffers: Int)

    fun shouldAutoPlay(): Boolean
}
