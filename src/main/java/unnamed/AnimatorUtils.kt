package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

object AnimatorUtils {
    /** Scales the view from fromScale to toScale on both axes over durationMs; not started. */
    @JvmStatic
    fun createZoomAnimator(view: View, fromScale: Float, toScale: Float, durationMs: Int): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale)
        ).setDuration(durationMs.toLong())
}
