package unnamed;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.api.model.LocalNotification;
import com.lormevan.consumer.notification.local_notifications.worker.LocalNotificationWorker;

import java.util.concurrent.TimeUnit;

/** Schedules the stored local notifications that are still to come, each as a LocalNotificationWorker due at its time. */
public final class NotificationScheduler {
    public static final String TAG = "local_notification";

    public void scheduleAll(boolean isNotificationEnabled) {
        if (!isNotificationEnabled) {
            return;
        }
        long now = System.currentTimeMillis();
        for (LocalNotification notification : LocalNotificationStore.load()) {
            if (notification.scheduledTime > now) {
                enqueue(notification, notification.scheduledTime - now);
            }
        }
    }

    static void enqueue(LocalNotification notification, long delayMillis) {
        Data data = new Data.Builder()
                .putInt("notification_id", notification.notificationId)
                .putString("notification_instance_id", notification.instanceId)
                .putString("notification_type", notification.notificationType)
                .putString("title", notification.title)
                .putString("message", notification.message)
                .putString("channel_id", notification.channelId)
                .putLong("scheduled_time", notification.scheduledTime)
                .putLong("expiry_date", notification.expiryDate)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocalNotificationWorker.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(TAG)
                .build();
        WorkManager.getInstance(AppController.getAppContext()).enqueue(request);
    }
}
