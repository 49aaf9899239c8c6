package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Fades and the grow-from-a-rect animation of sheets. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void animateIn(View view, Runnable endAction, float fromAlpha) {
        view.setAlpha(fromAlpha);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).withEndAction(endAction).start();
    }

    public static void animateOut(View view, int duration) {
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /** Grows the view from rect (or shrinks it back to rect when reverse), after delay. */
    public static void animateRect(View view, Rect rect, int delay, int duration, boolean reverse) {
        float scaleX = view.getWidth() == 0 ? 0f : (float) rect.width() / view.getWidth();
        float scaleY = view.getHeight() == 0 ? 0f : (float) rect.height() / view.getHeight();
        view.setPivotX(rect.exactCenterX());
        view.setPivotY(rect.exactCenterY());
        if (reverse) {
            view.animate().scaleX(scaleX).scaleY(scaleY).setStartDelay(delay).setDuration(duration).start();
        } else {
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            view.animate().scaleX(1f).scaleY(1f).setStartDelay(delay).setDuration(duration).start();
        }
    }
}
