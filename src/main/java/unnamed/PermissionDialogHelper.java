package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.ui.dialog.PermissionDescDialog;

/**
 * Shows the pre-permission dialog (PermissionDescDialog) for a permission type: its positive
 * button sends the user to the app's settings to grant it, and the screen closes once the dialog
 * goes away.
 */
public final class PermissionDialogHelper {

    public void show(final Activity activity, PermissionDialogData data) {
        if (activity.isFinishing()) {
            return;
        }
        PermissionDescDialog dialog = PermissionDescDialog.Companion.newInstance(data, () -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))));
        dialog.setDismissListener(activity::finish);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "permission_desc");
    }
}
