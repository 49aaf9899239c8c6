package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

/**
 * One video of a home screen (the premium header's background, the video widgets of the home list),
 * played by an ExoPlayer: setMediaUrl prepares and starts it, the listener hears when it is ready,
 * the views that show it get getPlayer(); pause/resume follow the screen, release frees it.
 */
class VideoPlayer(private val context: Context) {

    interface Listener {
        fun onPlayerReady() {}
        fun onProgressUpdate(progressMs: Long) {}
        fun onBufferingChanged(buffering: Boolean) {}
        fun onPlaybackStopped() {}
        fun onVideoSizeChanged(width: Int, height: Int) {}

        /** What the new hotel images adapter's video cell hears: the player's state, progress and play/pause. */
        fun onStateChanged(state: Int, extra: Int) {}

        fun onPlayerIdle() {}

        fun onProgress(msProgress: Long) {}

        fun onPlayingChanged(isPlaying: Boolean) {}
    }

    /** What a video's cell hands to whoever plays the video in its container. */
    interface Callback : VideoPlaybackHelper.PlaybackListener

    private var listener: Listener? = null
    private var player: ExoPlayer? = null

    fun initialize(listener: Listener?) {
        this.listener = listener
        if (player != null) return
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    this@VideoPlayer.listener?.onBufferingChanged(playbackState == Player.STATE_BUFFERING)
                    if (playbackState == Player.STATE_READY) this@VideoPlayer.listener?.onPlayerReady()
                    if (playbackState == Player.STATE_ENDED) this@VideoPlayer.listener?.onPlaybackStopped()
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    this@VideoPlayer.listener?.onVideoSizeChanged(videoSize.width, videoSize.height)
                }
            })
        }
    }

    fun getPlayer(): Player? = player

    fun setMediaUrl(url: String) {
        val exoPlayer = player ?: return
        if (url.isEmpty()) return
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    /** The cell showing this video came to rest in its list: it plays. */
    fun onSelected() = resume()

    fun release() {
        player?.release()
        player = null
        listener = null
    }
}
