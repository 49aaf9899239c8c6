package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.lormevan.consumer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The nudge that asks the user to allow notifications: allow, deny, or skip (closing it).
 */
public final class NotificationPermissionNudge {

    private final Function0<Unit> onDenied;
    private final Function0<Unit> onSkip;
    private final Function0<Unit> onAllowed;
    private final Activity activity;

    public NotificationPermissionNudge(Function0<Unit> onDenied, Function0<Unit> onSkip, Function0<Unit> onAllowed, Activity activity) {
        this.onDenied = onDenied;
        this.onSkip = onSkip;
        this.onAllowed = onAllowed;
        this.activity = activity;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.notification_nudge_title)
                .setMessage(R.string.notification_nudge_message)
                .setPositiveButton(R.string.allow, (d, which) -> onAllowed.invoke())
                .setNegativeButton(R.string.not_now, (d, which) -> onDenied.invoke())
                .setNeutralButton(R.string.skip, (d, which) -> onSkip.invoke())
                .setOnCancelListener(d -> onSkip.invoke())
                .create();
        dialog.show();
    }
}
