package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function0;

/**
 * Press feedback of a tappable view: it shrinks while pressed and grows back on release, then
 * runs the release action (the click).
 */
public class OyoAnimPlayer {

    private static final long DURATION_MS = 100;

    private final AnimTarget target;
    private ViewPropertyAnimator animator;

    public OyoAnimPlayer(AnimTarget target) {
        this.target = target;
    }

    public void animatePress(View view) {
        animateTo(view, target.pressedScale, null);
    }

    public void playRelease(View view, Function0<?> endAction) {
        animateTo(view, 1f, endAction);
    }

    /** Back to full size without running anything. */
    public void playIdle(View view, Function0<?> endAction) {
        animateTo(view, 1f, null);
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(View view, float scale, Function0<?> endAction) {
        stopAnimation();
        animator = view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS);
        if (endAction != null) {
            animator.withEndAction(endAction::invoke);
        }
        animator.start();
    }
}
