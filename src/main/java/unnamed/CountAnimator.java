package unnamed;

import android.view.View;

/** Slides a count in from below when it grows and from above when it shrinks. */
public final class CountAnimator {
    private CountAnimator() {
    }

    public static void animateIncrease(View view, float fromAlpha, float toTranslation) {
        animate(view, fromAlpha, view.getHeight() / 2f, toTranslation);
    }

    public static void animateDecrease(View view, float fromAlpha, float toTranslation) {
        animate(view, fromAlpha, -view.getHeight() / 2f, toTranslation);
    }

    private static void animate(View view, float fromAlpha, float fromTranslation, float toTranslation) {
        view.setAlpha(fromAlpha);
        view.setTranslationY(fromTranslation);
        view.animate().alpha(1f).translationY(toTranslation).setDuration(200L).start();
    }
}
