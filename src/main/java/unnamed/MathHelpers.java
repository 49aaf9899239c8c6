package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** Another name of Compose's {@link MathHelpersKt}, as its callers use it. */
public final class MathHelpers {

    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
