package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lormevan.consumer.R;

/** Sets up the notification channel that the app's own notifications go to. */
public class AppNotifier {
    public static final String DEFAULT_CHANNEL_ID = "default";

    private final Context context;

    public AppNotifier(Context context) {
        this.context = context;
    }

    /** Creates the default channel (Android 8 and later); does nothing when it exists. */
    public void createDefaultChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
