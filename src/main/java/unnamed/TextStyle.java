package unnamed;

import android.graphics.Typeface;

/** A text weight that OyoTextView.setStyle applies, with the Typeface style it stands for. */
public enum TextStyle {
    SEMI_BOLD(Typeface.BOLD);

    public final int typefaceStyle;

    TextStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }
}
