package unnamed;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * HomeFragmentV2's name for the in-app update manager (VersionUpdateManager), with its name for
 * the Play update client.
 */
public class InAppUpdateManager extends VersionUpdateManager {

    public InAppUpdateManager(Activity activity) {
        super(activity);
    }

    public AppUpdateManager getAppUpdateClient() {
        return getUpdateHelper();
    }
}
