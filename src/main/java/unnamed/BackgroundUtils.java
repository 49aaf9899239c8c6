package unnamed;

import android.view.View;

/** Backgrounds that widgets take from the server's colours. */
public final class BackgroundUtils {

    /** A rect of {@code colorHex} with corners of {@code radiusDp}; a missing or malformed colour leaves it transparent. */
    public static void setRoundedBackground(View view, String colorHex, int radiusDp) {
        view.setBackground(DrawableUtils.getRoundedDrawable(AppUtils.parseColor(colorHex, 0), AppUtils.dpToPx(radiusDp)));
    }
}
