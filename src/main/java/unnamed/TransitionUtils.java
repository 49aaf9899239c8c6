package unnamed;

import android.transition.TransitionManager;
import android.view.ViewGroup;

/** Animates the next layout change of a view group. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        TransitionManager.beginDelayedTransition(sceneRoot);
    }
}
