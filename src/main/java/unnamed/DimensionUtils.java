package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** Density-independent sizes in pixels, on the screen's metrics. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /** sp to pixels, with the user's font scale. */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
