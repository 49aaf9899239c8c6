package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lormevan.consumer.core.api.model.PermissionDialogData;

import kotlin.Pair;

/**
 * State of the generic permission screen: a skipped notification nudge asks the screen to show
 * the pre-permission dialog for notifications, as the app's config (version info) gives it; none
 * when the config has none.
 */
public final class GenericPermissionViewModel extends ViewModel {

    public static final String NOTIFICATION_PERMISSION = "notification";

    private final MutableLiveData<Pair<PermissionDialogData, Boolean>> permissionDialogData = new MutableLiveData<>();

    public LiveData<Pair<PermissionDialogData, Boolean>> getPermissionDialogData() {
        return permissionDialogData;
    }

    public void onNudgeSkipped() {
        PermissionDialogData data = VersionConfigManager.getInstance().getPrePermissionDialog(NOTIFICATION_PERMISSION);
        permissionDialogData.setValue(new Pair<>(data, data != null));
    }
}
