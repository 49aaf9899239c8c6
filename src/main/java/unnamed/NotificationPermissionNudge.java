package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lormevan.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The nudge that asks the user to allow notifications: allow, deny, or skip (closing it). Allow asks
 * for the notification permission (before Android 13 there is none to ask; androidx answers whether
 * notifications are on) and reports allowed only when it is granted.
 */
public final class NotificationPermissionNudge {

    private final Function0<Unit> onDenied;
    private final Function0<Unit> onSkip;
    private final Function0<Unit> onAllowed;
    private final Activity activity;
    private final ActivityResultLauncher<String> permissionRequest;

    public NotificationPermissionNudge(Function0<Unit> onDenied, Function0<Unit> onSkip, Function0<Unit> onAllowed, Activity activity) {
        this.onDenied = onDenied;
        this.onSkip = onSkip;
        this.onAllowed = onAllowed;
        this.activity = activity;
        // Registered as the screen is created, as the activity's result registry requires.
        permissionRequest = ((ComponentActivity) activity).registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> (granted ? onAllowed : onDenied).invoke());
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.notification_nudge_title)
                .setMessage(R.string.notification_nudge_message)
                .setPositiveButton(R.string.allow, (d, which) -> permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS))
                .setNegativeButton(R.string.not_now, (d, which) -> onDenied.invoke())
                .setNeutralButton(R.string.skip, (d, which) -> onSkip.invoke())
                .setOnCancelListener(d -> onSkip.invoke())
                .create();
        dialog.show();
    }
}
