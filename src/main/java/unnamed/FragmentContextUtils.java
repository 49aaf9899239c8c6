package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt's fragment get-context fix flag (FragmentGetContextFix) under the name that a generated
 * Hilt fragment calls: true when the fix is disabled.
 */
public final class FragmentContextUtils {
    private FragmentContextUtils() {
    }

    public static boolean isInjected(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
