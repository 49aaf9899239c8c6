package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Permission questions about an activity, as the generic screens ask them.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** True when the user denied the permission before without "don't ask again". */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** GenericBottomSheet's name for shouldShowRequestPermissionRationale. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }
}
