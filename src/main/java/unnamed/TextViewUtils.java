package unnamed;

import android.widget.TextView;

/** Text view set-up shared by the app's views. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void setTextAppearance(TextView textView, int styleId) {
        textView.setTextAppearance(styleId);
    }

    /** A text beside an icon: no extra font padding, so the two stay centred on one line. */
    public static void setUp(TextView textView) {
        textView.setIncludeFontPadding(false);
    }
}
