package unnamed;

import android.graphics.Typeface;

/** The typefaces that the referral widgets name: a title is bold. */
public final class Fonts {
    public static final Typeface TITLE = ViewUtils.BOLD;

    private Fonts() {
    }
}
