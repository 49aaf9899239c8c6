package unnamed;

import androidx.work.WorkManager;

import com.lormevan.consumer.AppController;

/** Cancels the local notifications that are scheduled, so that they can be scheduled afresh. */
public final class LocalNotificationCleaner {
    public void clearAll() {
        WorkManager.getInstance(AppController.getAppContext()).cancelAllWorkByTag(NotificationScheduler.TAG);
    }
}
