package unnamed;

import android.app.Activity;
import android.net.Uri;

/**
 * The launcher fragment's bindings: the deep link that the app was launched with.
 */
public class LauncherFragmentModule {
    public Uri getDeepLinkUri(Activity activity) {
        return activity.getIntent() != null ? activity.getIntent().getData() : null;
    }
}
