package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.PermissionDialogData;

/**
 * Shows the pre-permission dialog for a permission type: it sends the user to the app's
 * settings to grant it, and closes the screen once the dialog goes away.
 */
public final class PermissionDialogHelper {

    private AlertDialog dialog;

    public void show(final Activity activity, PermissionDialogData data) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(activity.getString(R.string.permission_dialog_message, data.getType()))
                .setPositiveButton(R.string.go_to_settings, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(d -> activity.finish())
                .create();
        dialog.show();
    }
}
