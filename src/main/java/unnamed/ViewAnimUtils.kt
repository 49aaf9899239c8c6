package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import kotlin.math.hypot

/**
 * Fades and reveals of views; a view that fades out ends GONE, one that fades in starts VISIBLE.
 */
object ViewAnimUtils {

    private const val DEFAULT_DURATION = 300L

    /** Shows the view, fading from [fromAlpha] to opaque, then runs [onEnd]. */
    @JvmStatic
    fun fadeIn(view: View, onEnd: (() -> Unit)?, fromAlpha: Float) {
        view.animate().cancel()
        view.alpha = fromAlpha
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(DEFAULT_DURATION).withEndAction { onEnd?.invoke() }.start()
    }

    /** Fades the view out over [duration] ms, hides it, then runs [onEnd]. */
    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View, duration: Long, onEnd: (() -> Unit)? = null) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
            onEnd?.invoke()
        }.start()
    }

    /** Fades the view in when [show] is true, else out, over [duration] ms. */
    @JvmStatic
    fun fade(view: View, duration: Long, show: Boolean) {
        if (show) {
            view.animate().cancel()
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration).start()
        } else {
            fadeOut(view, duration)
        }
    }

    /**
     * Grows the view as a circle from the horizontal centre of [from] (screen coordinates) at the
     * edge that [gravity] names, or shrinks it back there and hides it when [reverse] is true.
     */
    @JvmStatic
    fun revealFromRect(view: View, from: Rect, gravity: Int, duration: Long, reverse: Boolean) {
        if (!view.isAttachedToWindow) {
            view.visibility = if (reverse) View.GONE else View.VISIBLE
            return
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val centerX = (from.centerX() - location[0]).coerceIn(0, view.width)
        val centerY = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> view.height
            Gravity.TOP -> 0
            else -> (from.centerY() - location[1]).coerceIn(0, view.height)
        }
        val radius = hypot(
            maxOf(centerX, view.width - centerX).toDouble(),
            maxOf(centerY, view.height - centerY).toDouble()
        ).toFloat()
        val animator = ViewAnimationUtils.createCircularReveal(
            view, centerX, centerY, if (reverse) radius else 0f, if (reverse) 0f else radius
        )
        animator.duration = duration
        if (reverse) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
        } else {
            view.visibility = View.VISIBLE
        }
        animator.start()
    }
}

/** Shows the view and plays the view animation [anim] on it. */
fun View.fadeIn(anim: Int) {
    visibility = View.VISIBLE
    startAnimation(AnimationUtils.loadAnimation(context, anim))
}
