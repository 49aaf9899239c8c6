package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.NotificationClock;

import java.util.Map;

/**
 * Reads a scheduled local notification's work data, posts it, and logs what happened to it.
 * The data holds "scheduled_time" and "expiry_date" (epoch ms), "channel_id", "title", "message".
 */
public final class LocalNotificationHelper {
    private static final String TAG = "Local Notification";
    public static final String DEFAULT_CHANNEL_ID = "default";

    private final Context context;

    public LocalNotificationHelper(Context context) {
        this.context = context;
    }

    public NotificationClock parseClock(Data data) {
        return new NotificationClock(data.getLong("scheduled_time", 0L), data.getLong("expiry_date", 0L));
    }

    public String resolveChannel(Data data) {
        String channelId = data.getString("channel_id");
        return channelId == null || channelId.isEmpty() ? DEFAULT_CHANNEL_ID : channelId;
    }

    /** Every value as text, the way notification extras are read back (getString). */
    public Bundle toBundle(Map<String, Object> values) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }

    /** The extras a tap hands on; NotificationIntentFactory logs those whose source is local. */
    public Bundle toExtras(Bundle bundle) {
        Bundle extras = new Bundle(bundle);
        extras.putString("source", "local_notification");
        return extras;
    }

    public NotificationBuilderFactory.Builder createBuilder(String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return NotificationBuilderFactory.create(context, channelId);
    }

    public void showNotification(int notificationId, NotificationBuilderFactory.Builder builder) {
        Bundle extras = builder.getExtras();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtras(extras);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notification = builder.getBuilder()
                .setSmallIcon(R.drawable.ic_local_notification)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("message"))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(notificationId, notification.build());
    }

    public void logScheduled(int notificationId, String notificationInfo, String instanceId) {
        AppLogger.log(TAG, "Work started for " + notificationId + " (" + instanceId + "): " + notificationInfo);
    }

    public void logDisplayed(int notificationId, String notificationType, String instanceId) {
        AppLogger.log(TAG, "Displayed " + notificationId + " of type " + notificationType + " (" + instanceId + ")");
    }

    public void logExpired(int notificationId, String notificationInfo, String instanceId) {
        AppLogger.log(TAG, "Not due, not shown " + notificationId + " (" + instanceId + "): " + notificationInfo);
    }

    public void logCancelled(int notificationId, String notificationInfo, String instanceId) {
        AppLogger.log(TAG, "Expired, cancelled " + notificationId + " (" + instanceId + "): " + notificationInfo);
    }
}
