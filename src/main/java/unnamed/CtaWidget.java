package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An item shown as a call to action: its title, its icon (a code, or a drawable), and whether it
 * is the selected one.
 */
public interface CtaWidget {
    String getCtaIconCode();

    String getCtaTitle();

    boolean isSelected();

    Drawable getIconDrawable();
}
