/*
 * Wraps android.widget.EdgeEffect calls so callers need no API-level checks. On Android S (API 31)
 * and later it uses the constructor that takes attributes, getDistance and onPullDistance through
 * Api31Impl. On older releases it falls back to the plain constructor and onPull. Api31Impl
 * catches any Throwable from these calls and falls back to the older behaviour.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static EdgeEffect create(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.create(context, attrs);
        }
        return new EdgeEffect(context);
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        // Releases before S have no pull distance to report, so this returns 0.
        return 0;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        onPull(edgeEffect, deltaDistance, displacement);
        // The pre-S path reports the whole delta as consumed, so a pull of 0.3 returns 0.3. The S
        // path returns the amount the platform consumed.
        return deltaDistance;
    }

    public static class Api21Impl {

        public static void onPull(EdgeEffect edgeEffect, float deltaDistance,
                float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static class Api31Impl {

        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // If EdgeEffectApiCheck.check() or the factory throws anything, a plain EdgeEffect
            // built from the context is returned instead.
            try {
                EdgeEffectApiCheck.check();
                return EdgeEffectFactory.create(context, attrs);
            } catch (Throwable throwable) {
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance,
                float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable throwable) {
                // The pull is still applied through onPull, but 0 is returned, unlike the pre-S
                // path, which returns the full delta.
                edgeEffect.onPull(deltaDistance, displacement);
            }
            return 0;
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable throwable) {
                return 0;
            }
        }
    }
}
