package unnamed;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

/** One-property view animations. */
public final class AnimUtils {
    private static final long DURATION_MS = 300L;

    private AnimUtils() {
    }

    /** Animates the view's property from one value to another, after startDelay ms. */
    public static ObjectAnimator animateProperty(View view, Property<View, Float> property, int startDelay, float from,
            float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setStartDelay(startDelay);
        animator.setDuration(DURATION_MS);
        animator.start();
        return animator;
    }

    /** The hotel images' zoom, under the name that the new images adapter gives it. */
    public static ObjectAnimator createScaleAnimation(View view, float from, float to, long durationMs) {
        return AnimatorUtils.createZoomAnimator(view, from, to, (int) durationMs);
    }
}
