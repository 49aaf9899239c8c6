/*
 * Builds a platform FontStyle from an int weight and an int slant.
 */
package unnamed;

import android.graphics.fonts.FontStyle;

public final class FontStyleFactory {

    public static FontStyle createFontStyle(int weight, int slant) {
        return new FontStyle(weight, slant);
    }
}
