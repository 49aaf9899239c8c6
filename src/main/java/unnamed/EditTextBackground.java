package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The boxed background of the app's text inputs: a fill that follows the field's state, and an optional outline. */
public class EditTextBackground extends DecorationShapeDrawable {
    private static final int STROKE_COLOR = 0x33000000;

    public EditTextBackground() {
        super(new Builder());
        float density = Resources.getSystem().getDisplayMetrics().density;
        setCornerRadius(4 * density);
        setStrokeColor(STROKE_COLOR);
    }

    public void setColorStateList(ColorStateList colors) {
        setFillColorList(colors);
    }

    public void setStrokeEnabled(boolean enabled) {
        setStrokeWidth(enabled ? Resources.getSystem().getDisplayMetrics().density : 0f);
    }
}
