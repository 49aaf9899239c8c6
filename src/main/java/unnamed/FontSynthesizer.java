/*
 * Asks the platform to fake bold or italic when the loaded font lacks what the text requested;
 * non-Typeface inputs, and requests that need neither, come back unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class FontSynthesizer {

    public static final Object synthesize(int synthesis, Object typeface, FontSpec font, TextFontWeight requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        TextFontWeight.Companion companion = TextFontWeight.Companion;
        // Weight is faked only when the flag allows it and a font below the bold threshold is
        // asked for bold or heavier; a bold font asked to be lighter is left alone.
        boolean synthesizeWeight = SynthesisFlags.isWeightOn(synthesis) && !Intrinsics.areEqual(font.getWeight(), requestedWeight) && requestedWeight.compareTo(TypefaceStyles.getBoldThreshold(companion)) >= 0 && font.getWeight().compareTo(TypefaceStyles.getBoldThreshold(companion)) < 0;
        boolean synthesizeStyle = SynthesisFlags.isStyleOn(synthesis) && !FontSlant.equalsImpl0(requestedStyle, font.getStyle());
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // Below API 28 only the bold and italic style bits exist; from 28 the numeric weight and
        // the italic flag are passed, and each axis that is not synthesized keeps the font's own
        // value.
        Typeface create = Build.VERSION.SDK_INT < 28 ? Typeface.create((Typeface) typeface, TypefaceStyles.toTypefaceStyle(synthesizeWeight, synthesizeStyle && FontSlant.equalsImpl0(requestedStyle, FontSlant.Companion.getItalic()))) : TypefaceApi28.INSTANCE.create((Typeface) typeface, synthesizeWeight ? requestedWeight.getWeight() : font.getWeight().getWeight(), synthesizeStyle ? FontSlant.equalsImpl0(requestedStyle, FontSlant.Companion.getItalic()) : FontSlant.equalsImpl0(font.getStyle(), FontSlant.Companion.getItalic()));
        return create;
    }
}
