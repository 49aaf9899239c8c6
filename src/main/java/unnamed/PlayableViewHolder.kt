package unnamed

import androidx.media3.common.Player

/** A home list row that plays video: the list starts it while the row is on screen and stops it off screen. */
interface PlayableViewHolder : LifecycleAware {
    fun setPlaying(player: Player?, playing: Boolean)

    fun releasePlayer()
}
