package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/** Binds a server text size in sp; 0 (none given) keeps the current size. */
public final class TextSizeBindingAdapter {
    private TextSizeBindingAdapter() {
    }

    public static void setTextSize(TextView view, int sizeSp) {
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }
}
