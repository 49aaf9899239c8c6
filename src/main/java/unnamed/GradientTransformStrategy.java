package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Mirrors a gradient's horizontal direction when the app runs in a right-to-left locale, so that a
 * gradient that starts at the leading edge keeps starting there.
 */
public class GradientTransformStrategy {

    public boolean shouldApply() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public GradientDrawable.Orientation apply(GradientDrawable.Orientation orientation) {
        if (orientation == null) {
            return null;
        }
        switch (orientation) {
            case LEFT_RIGHT: return GradientDrawable.Orientation.RIGHT_LEFT;
            case RIGHT_LEFT: return GradientDrawable.Orientation.LEFT_RIGHT;
            case TL_BR: return GradientDrawable.Orientation.TR_BL;
            case TR_BL: return GradientDrawable.Orientation.TL_BR;
            case BL_TR: return GradientDrawable.Orientation.BR_TL;
            case BR_TL: return GradientDrawable.Orientation.BL_TR;
            default: return orientation;
        }
    }
}
