package unnamed;

import android.content.Context;

public final class ThemeColorResolver {

    public static final ThemeColorResolver INSTANCE = new ThemeColorResolver();

    /**
     * Resolves the color against the context's current theme, so themed color resources take that
     * theme's value, then converts it to a long.
     */
    public final long resolveColorLong(Context context, int colorResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ColorConverter.toLong(
                context.getResources().getColor(
                        colorResId,
                        context.getTheme()
                )
        );
    }
}
