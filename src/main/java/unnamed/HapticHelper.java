package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** A CTA's touch feedback and its background colour given as text. */
public final class HapticHelper {

    private HapticHelper() {
    }

    public static void performHaptic(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    /** A colour that does not parse leaves the background as it is. */
    public static void applyBackground(View view, String color) {
        if (!StringUtils.isEmpty(color)) {
            view.setBackgroundColor(AppUtils.parseColor(color, android.graphics.Color.TRANSPARENT));
        }
    }
}
