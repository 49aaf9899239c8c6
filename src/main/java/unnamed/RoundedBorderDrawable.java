package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A rounded rectangle outlined in a colour, filled with it too when asked. */
public class RoundedBorderDrawable extends GradientDrawable {

    public RoundedBorderDrawable(int color, boolean filled) {
        setShape(RECTANGLE);
        setCornerRadius(AppUtils.dpToPx(4));
        setStroke(AppUtils.dpToPx(1), color);
        if (filled) {
            setColor(color);
        }
    }
}
