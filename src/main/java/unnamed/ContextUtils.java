package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's fragment get-context fix flag (FragmentGetContextFix) under the names that the generated
 * Hilt fragments call: true when the fix is disabled, so a fragment keeps returning its wrapped
 * context after it is detached.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isBaseContext(Context context) {
        return isGetContextFixDisabled(context);
    }
}
