package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/** Text view settings given in the units the server sends. */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** Sets the text size in sp. */
    public static void setTextSize(TextView textView, int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
