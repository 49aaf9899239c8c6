package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player of a story's sub-stories (an ExoPlayer): the listener hears when a sub-story starts
 * buffering (onStoryShown: its loader may show), when it is ready (onStoryHidden: the loader goes),
 * when it plays or stops, and when it has played to its end.
 */
class StoryVideoPlayer(private val context: Context) {

    interface Listener {
        fun onStoryShown()
        fun onStoryHidden()
        fun onStoryDetached()
        fun onVisibilityChanged(isPlaying: Boolean)
        fun onVideoCompleted()
    }

    private var listener: Listener? = null
    private var player: ExoPlayer? = null

    fun initialize(listener: Listener) {
        this.listener = listener
        if (player != null) return
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> this@StoryVideoPlayer.listener?.onStoryShown()
                        Player.STATE_READY -> this@StoryVideoPlayer.listener?.onStoryHidden()
                        Player.STATE_ENDED -> this@StoryVideoPlayer.listener?.onVideoCompleted()
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@StoryVideoPlayer.listener?.onVisibilityChanged(isPlaying)
                }
            })
        }
    }

    fun exoPlayer(): ExoPlayer? = player

    /** Prepares the sub-story's media; it plays once play() is called. */
    fun setMedia(url: String) {
        val exoPlayer = player ?: return
        if (url.isEmpty()) return
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
    }

    /** Another sub-story of the same story, played at once. */
    fun switchMedia(url: String) {
        setMedia(url)
        play()
    }

    fun play() {
        player?.playWhenReady = true
    }

    fun pause() {
        player?.playWhenReady = false
    }

    /** How far the sub-story has played, 0 to 100. */
    fun progressPercent(): Int {
        val exoPlayer = player ?: return 0
        val duration = exoPlayer.duration
        if (duration <= 0) return 0
        return (exoPlayer.currentPosition * 100 / duration).toInt().coerceIn(0, 100)
    }

    fun release() {
        player?.release()
        player = null
        listener?.onStoryDetached()
        listener = null
    }
}
