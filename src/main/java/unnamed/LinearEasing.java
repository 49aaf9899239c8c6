/*
 * Identity easing whose single shared instance returns the animation fraction unchanged, so 0.25
 * maps to 0.25.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class LinearEasing implements Easing {
    public static final LinearEasing INSTANCE = new LinearEasing();

    @Override
    public final float transform(float fractionComplete) {
        return fractionComplete;
    }
}
