package unnamed

import android.view.View

/** The press feedback of a card: it shrinks on press and grows back on release or cancel. */
class FeedbackController(type: FeedbackType) : OyoAnimPlayer(type.target) {

    fun onPress(view: View) = animatePress(view)

    /** Grows the view back, then runs [done]. */
    fun onRelease(view: View, done: () -> Unit) = playRelease(view, done)

    fun onCancel(view: View, done: () -> Unit) = playRelease(view, done)

    /** Back to full size, with nothing run after. */
    fun restore(view: View) = playIdle(view, null)

    fun reset() = stopAnimation()
}
