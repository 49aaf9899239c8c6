package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Keeps a compound button's drawable tinted: apply() takes a new drawable, applyTint() a new tint,
 * and each hands the tinted drawable to onDrawableChanged.
 */
public abstract class DrawableHelper {
    private Drawable drawable;
    private ColorStateList tint;

    public abstract void onDrawableChanged(Drawable drawable);

    public void apply(Drawable newDrawable) {
        drawable = newDrawable == null ? null : DrawableCompat.wrap(newDrawable.mutate());
        update();
    }

    public void applyTint(ColorStateList newTint) {
        tint = newTint;
        if (drawable != null) {
            update();
        }
    }

    private void update() {
        if (drawable != null && tint != null) {
            DrawableCompat.setTintList(drawable, tint);
        }
        onDrawableChanged(drawable);
    }
}
