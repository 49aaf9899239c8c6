package unnamed;

import android.widget.TextView;

/** Binds a server colour ("#RRGGBB") to a text's colour; a missing or malformed one keeps the current colour. */
public final class TextColorBindingAdapter {
    private TextColorBindingAdapter() {
    }

    public static void setTextColor(TextView view, String color) {
        view.setTextColor(AppUtils.parseColor(color, view.getCurrentTextColor()));
    }
}
