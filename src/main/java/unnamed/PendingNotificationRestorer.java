package unnamed;

import com.lormevan.consumer.core.api.model.LocalNotification;

/** The stored local notifications that fell due while the device was off (and have not expired) are posted now. */
public final class PendingNotificationRestorer {
    public void restore() {
        long now = System.currentTimeMillis();
        for (LocalNotification notification : LocalNotificationStore.load()) {
            if (notification.scheduledTime <= now && ExpiryPolicy.INSTANCE.isBeforeExpiry(notification.expiryDate)) {
                NotificationScheduler.enqueue(notification, 0);
            }
        }
    }
}
