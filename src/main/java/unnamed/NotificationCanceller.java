package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.lormevan.consumer.AppController;

/** Removes a shown notification; a tag of 0 means the notification was posted without a tag. */
public final class NotificationCanceller {

    public void cancel(int notificationId, int tag) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(AppController.getInstance());
        manager.cancel(tag == 0 ? null : String.valueOf(tag), notificationId);
    }
}
