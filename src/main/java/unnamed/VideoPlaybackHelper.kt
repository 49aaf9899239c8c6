package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * Plays one video inside a container view (a VideoView added to it) for the home page's popup and
 * media widgets: looping, volume, pause/resume and release, with the player's progress, buffering
 * and end reported to a Listener. The screens each listen to part of it, so every callback has an
 * empty default.
 */
class VideoPlaybackHelper(private val context: Context) {

    interface Listener {
        fun onVideoCompleted() {}

        fun onPlayerError(code: Int, type: Int) {}

        fun onPositionUpdated(currentPos: Long) {}

        fun onBufferingChanged(showLoading: Boolean) {}

        fun onVideoEnded() {}

        fun onProgressUpdate(currentPosition: Long) {}

        fun onVideoSizeChanged(width: Int, height: Int) {}

        fun onPlayingStateChanged(isPlaying: Boolean) {}
    }

    /** A video's cell as the player reports to it: loading, position, percent played and the end. */
    interface PlaybackListener {
        fun setProgressVisible(isVisible: Boolean)

        fun onPlaybackPosition(playbackPosition: Long)

        fun onPlaybackProgress(progress: Int, playbackPosition: Int)

        fun onPlaybackEnded()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var videoView: VideoView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var listener: Listener? = null
    private var looping = false
    private var volume = 0f
    private var playWhenReady = true
    private var watchedDuration = 0L
    private var playCount = 0
    private var pauseCount = 0

    private val progressTask = object : Runnable {
        override fun run() {
            val view = videoView ?: return
            val position = view.currentPosition.toLong()
            watchedDuration += PROGRESS_INTERVAL_MS
            listener?.onPositionUpdated(position)
            listener?.onProgressUpdate(position)
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** A mode other than 0 with enabled set plays the video again from the start when it ends. */
    fun setRepeatMode(mode: Int, enabled: Boolean) {
        looping = mode != 0 && enabled
        mediaPlayer?.isLooping = looping
    }

    fun setInitialVolume(volume: Float) = setVolume(volume)

    /** A stream volume: 0 mutes, anything above plays at full gain. */
    fun setVolume(volume: Int) = setVolume(if (volume > 0) 1f else 0f)

    /** Whether the video plays with sound. */
    fun isSoundOn(): Boolean = volume > 0f

    /** Sound on (1) or off (0). */
    fun setSoundState(state: Int) = setVolume(state)

    /** A gain between 0 (muted) and 1. */
    fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0f, 1f)
        mediaPlayer?.setVolume(this.volume, this.volume)
    }

    /** Replaces what the container shows with the video at url; a missing url plays nothing. */
    fun playVideo(url: String?, container: ViewGroup, listener: Listener) {
        release()
        playWhenReady = true
        if (url.isNullOrEmpty()) {
            return
        }
        this.listener = listener
        val view = VideoView(context)
        videoView = view
        container.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        listener.onBufferingChanged(true)
        view.setOnPreparedListener { player ->
            mediaPlayer = player
            player.isLooping = looping
            player.setVolume(volume, volume)
            player.setOnInfoListener { _, what, _ ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> this.listener?.onBufferingChanged(true)
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> this.listener?.onBufferingChanged(false)
                }
                false
            }
            this.listener?.onBufferingChanged(false)
            this.listener?.onVideoSizeChanged(player.videoWidth, player.videoHeight)
            if (playWhenReady) {
                play()
            }
        }
        view.setOnCompletionListener {
            if (!looping) {
                handler.removeCallbacks(progressTask)
                this.listener?.onPlayingStateChanged(false)
                this.listener?.onVideoCompleted()
                this.listener?.onVideoEnded()
            }
        }
        view.setOnErrorListener { _, what, extra ->
            this.listener?.onBufferingChanged(false)
            this.listener?.onPlayerError(what, extra)
            true
        }
        view.setVideoURI(Uri.parse(url))
    }

    /** The media widgets' name for playVideo. */
    fun preparePlayer(url: String?, container: FrameLayout, listener: Listener) = playVideo(url, container, listener)

    /** Plays now, or as soon as the video is ready. */
    fun play() {
        playWhenReady = true
        val view = videoView ?: return
        if (mediaPlayer != null && !view.isPlaying) {
            view.start()
            playCount++
            listener?.onPlayingStateChanged(true)
            handler.removeCallbacks(progressTask)
            handler.post(progressTask)
        }
    }

    fun pause() {
        playWhenReady = false
        handler.removeCallbacks(progressTask)
        val view = videoView ?: return
        if (view.isPlaying) {
            view.pause()
            pauseCount++
            listener?.onPlayingStateChanged(false)
        }
    }

    fun resumePlayback() = play()

    fun resume() = play()

    fun stop() = release()

    /** The mode and flag of setRepeatMode. */
    fun setPlaybackMode(mode: Int, enabled: Boolean) = setRepeatMode(mode, enabled)

    fun getCurrentPosition(): Long = videoView?.currentPosition?.toLong() ?: 0L

    fun getTotalDuration(): Long = videoView?.duration?.toLong() ?: 0L

    fun getWatchedDuration(): Long = watchedDuration

    fun getPlayCount(): Int = playCount

    fun getPauseCount(): Int = pauseCount

    /** Plays url in a cell's container and reports to the cell: loading, position, percent played and the end. */
    fun play(url: String?, container: ViewGroup, cell: PlaybackListener) = playVideo(url, container, object : Listener {
        override fun onBufferingChanged(showLoading: Boolean) = cell.setProgressVisible(showLoading)

        override fun onProgressUpdate(currentPosition: Long) {
            cell.onPlaybackPosition(currentPosition)
            val duration = getTotalDuration()
            if (duration > 0) cell.onPlaybackProgress((currentPosition * 100 / duration).toInt(), currentPosition.toInt())
        }

        override fun onVideoEnded() {
            cell.onPlaybackProgress(100, getTotalDuration().toInt())
            cell.onPlaybackEnded()
        }
    })

    fun pausePlayback() = pause()

    fun isPlaying(): Boolean = videoView?.isPlaying == true

    /** Stops the video and takes its view out of the container; a later playVideo starts anew. */
    fun release() {
        handler.removeCallbacks(progressTask)
        videoView?.let { view ->
            view.stopPlayback()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        videoView = null
        mediaPlayer = null
        listener = null
    }

    fun releasePlayer() = release()

    private companion object {
        const val PROGRESS_INTERVAL_MS = 500L
    }
}
