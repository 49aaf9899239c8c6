/*
 * Shared animation easing curves: three cubic Bézier curves and the identity easing from
 * LinearEasing, with getters for three of them.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class MotionEasing {

    /**
     * The four numbers are the two Bézier control points x1, y1, x2, y2, with the curve itself
     * fixed at (0,0) and (1,1).
     */
    public static final Easing emphasizedDecelerate = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);

    public static final Easing emphasizedAccelerate = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);

    public static final Easing decelerate = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);

    public static final Easing linear = LinearEasing.INSTANCE;

    public static final Easing getEmphasizedDecelerate() {
        return emphasizedDecelerate;
    }

    public static final Easing getLinear() {
        return linear;
    }

    public static final Easing getDecelerate() {
        return decelerate;
    }
}
