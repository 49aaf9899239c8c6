package unnamed

import android.view.View

/** Small feedback animations on a changed value: a pulse when the user changed it, a snap otherwise. */
object ViewAnimator {
    private const val PULSE_SCALE = 1.3f
    private const val DURATION_MS = 150L

    /** Grows the view briefly and back, from [fromTranslation] to [toTranslation] along y. */
    fun pulse(view: View, fromTranslation: Float, toTranslation: Float) {
        view.animate().cancel()
        view.translationY = fromTranslation
        view.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).translationY(toTranslation).setDuration(DURATION_MS)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start() }
            .start()
    }

    /** Puts the view straight at rest at [toTranslation], without animating. */
    fun snap(view: View, fromTranslation: Float, toTranslation: Float) {
        view.animate().cancel()
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationY = toTranslation
    }
}
