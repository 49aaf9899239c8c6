package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.LazyInitResponse;

/**
 * The home screen's in-app update: asks the Play update client whether the lazy-init response's
 * forced or recommended upgrade is available, starts the update flow (immediate when forced,
 * flexible when recommended), and shows the restart prompt once a flexible update is downloaded.
 */
public class VersionUpdateManager {

    public static final int UPDATE_REQUEST_CODE = 1107;

    private final Activity activity;
    private final AppUpdateManager updateHelper;
    private Snackbar updatePrompt;

    public VersionUpdateManager(Activity activity) {
        this.activity = activity;
        this.updateHelper = AppUpdateManagerFactory.create(activity);
    }

    public AppUpdateManager getUpdateHelper() {
        return updateHelper;
    }

    public void checkForUpdate(LazyInitResponse response) {
        if (response == null || !(response.forceUpgrade || response.recommendedUpgrade)) {
            return;
        }
        updateHelper.getAppUpdateInfo().addOnSuccessListener(info -> onUpdateInfo(info, response));
    }

    private void onUpdateInfo(AppUpdateInfo info, LazyInitResponse response) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            setUpdateDownloaded(true);
            return;
        }
        int type = response.forceUpgrade ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        boolean available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (!available || !info.isUpdateTypeAllowed(type) || activity.isFinishing()) {
            return;
        }
        try {
            updateHelper.startUpdateFlowForResult(info, type, activity, UPDATE_REQUEST_CODE);
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }

    /**
     * A downloaded update waits for the user: the prompt stays until they restart into it.
     */
    public void setUpdateDownloaded(boolean downloaded) {
        if (downloaded) {
            showUpdatePrompt(true);
        } else {
            hideUpdatePrompt();
        }
    }

    public void showUpdatePrompt(boolean blocking) {
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        hideUpdatePrompt();
        updatePrompt = Snackbar.make(root, R.string.update_downloaded,
                blocking ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        updatePrompt.setAction(R.string.update_restart, v -> updateHelper.completeUpdate());
        updatePrompt.show();
    }

    public void hideUpdatePrompt() {
        if (updatePrompt != null) {
            updatePrompt.dismiss();
            updatePrompt = null;
        }
    }
}
