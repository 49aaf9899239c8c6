package unnamed;

import android.view.View;

/**
 * Touch feedback for a pressed view: it shrinks while pressed and springs back on release, then
 * runs the release action, if any.
 */
public class TouchRippleHelper {
    private static final long DURATION_MS = 100;
    public final TouchSource source;

    public TouchRippleHelper(TouchSource source) {
        this.source = source;
    }

    public void onPress(View view) {
        view.animate().scaleX(source.pressedScale).scaleY(source.pressedScale).setDuration(DURATION_MS).start();
    }

    public void onRelease(View view, Runnable endAction) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).withEndAction(endAction).start();
    }
}
