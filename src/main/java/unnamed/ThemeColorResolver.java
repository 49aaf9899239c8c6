/*
 * Stateless singleton that turns a color resource into a Compose color in packed long form,
 * resolving it against the given context's current theme.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {

    public static final ThemeColorResolver INSTANCE = new ThemeColorResolver();

    public final long resolveColorLong(Context context, int colorResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The framework getColor returns an ARGB int, which ColorKt.Color packs into the Compose
        // color value.
        return ColorKt.Color(
                context.getResources().getColor(
                        colorResId,
                        context.getTheme()
                )
        );
    }
}
