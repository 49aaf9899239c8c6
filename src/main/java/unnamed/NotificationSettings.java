package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.lormevan.consumer.AppController;

/**
 * Whether the app may notify: the user's runtime grant (asked for from Android 13 on) and the
 * system's switch for the app's notifications.
 */
public final class NotificationSettings {

    private NotificationSettings() {
    }

    /** Before Android 13 there is no runtime grant, so the user has not turned it off. */
    public static boolean isUserNotificationPermissionEnabled() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(AppController.getInstance(),
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationOsEnabled() {
        return NotificationManagerCompat.from(AppController.getInstance()).areNotificationsEnabled();
    }
}
