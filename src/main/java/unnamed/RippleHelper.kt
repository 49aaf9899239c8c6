package unnamed

import android.view.View

/** The press feedback of a button: the view shrinks on press and grows back on release. */
class RippleHelper(type: RippleType) : OyoAnimPlayer(type.target) {

    fun pressDown(view: View) = animatePress(view)

    fun reset() = stopAnimation()

    /** Grows the view back and runs [callback] once it is at full size. */
    fun releaseWithCallback(view: View, callback: (() -> Unit)? = null) = playRelease(view, callback)
}
