package unnamed;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** Applies a text appearance style to a TextView. */
public final class TextAppearanceUtils {

    private TextAppearanceUtils() {
    }

    public static void setTextAppearance(TextView textView, int resId) {
        TextViewCompat.setTextAppearance(textView, resId);
    }
}
