package unnamed;

import android.app.Activity;

/** Runs work on the activity's UI thread. */
public final class UiThreadUtils {
    private UiThreadUtils() {
    }

    public static void runOnUiThread(Activity activity, Runnable work) {
        activity.runOnUiThread(work);
    }
}
