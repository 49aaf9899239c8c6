package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * Background of an edit field: a solid shape in a colour that follows the view's state, with
 * fully rounded ends when rounded, else square corners.
 */
public class RoundDrawable extends GradientDrawable {

    private boolean rounded = true;

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setCornerRadius(rounded ? bounds.height() / 2f : 0f);
    }
}
