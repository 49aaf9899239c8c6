package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * One video of a home screen (the premium header's background, the video widgets of the home list),
 * played by an ExoPlayer: setMediaUrl prepares and starts it, the listener hears when it is ready,
 * the views that show it get getPlayer(); pause/resume follow the screen, release frees it.
 */
class VideoPlayer(private val context: Context) {

    /** Its events are VideoPlayerListener's, each with nothing to do by default. */
    interface Listener : VideoPlayerListener

    /** What a video's cell hands to whoever plays the video in its container. */
    interface Callback : VideoPlaybackHelper.PlaybackListener

    private var listener: Listener? = null
    private var player: ExoPlayer? = null
    private var volume = 1f
    private var repeatMode = Player.REPEAT_MODE_OFF

    fun initialize(listener: Listener?) {
        this.listener = listener
        if (player != null) return
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    this@VideoPlayer.listener?.onBufferingChanged(playbackState == Player.STATE_BUFFERING)
                    if (playbackState == Player.STATE_READY) this@VideoPlayer.listener?.onPlayerReady()
                    if (playbackState == Player.STATE_ENDED) {
                        this@VideoPlayer.listener?.onPlaybackStopped()
                        this@VideoPlayer.listener?.onCompleted()
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    this@VideoPlayer.listener?.onError(true)
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    this@VideoPlayer.listener?.onVideoSizeChanged(videoSize.width, videoSize.height)
                }
            })
        }
    }

    fun getPlayer(): Player? = player

    /** Plays the video of url in container (a PlayerView in it shows the video), as the deal card does. */
    fun play(url: String?, container: FrameLayout, listener: Listener?) {
        initialize(listener)
        player?.let {
            it.volume = volume
            it.repeatMode = repeatMode
        }
        container.removeAllViews()
        container.addView(PlayerView(context).apply {
            useController = false
            player = this@VideoPlayer.player
        })
        setMediaUrl(url ?: return)
    }

    /** The volume in percent (0 mutes). */
    fun setVolume(percent: Int) {
        volume = percent / 100f
        player?.volume = volume
    }

    /** A Player repeat mode, in force while enabled. */
    fun setRepeatMode(mode: Int, enabled: Boolean) {
        repeatMode = if (enabled) mode else Player.REPEAT_MODE_OFF
        player?.repeatMode = repeatMode
    }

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
