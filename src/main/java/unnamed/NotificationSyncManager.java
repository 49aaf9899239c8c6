package unnamed;

import com.lormevan.consumer.core.api.model.LocalNotification;
import com.lormevan.consumer.core.api.model.LocalNotificationsData;

import java.util.ArrayList;

/** Drops the expired local notifications from the store. */
public final class NotificationSyncManager {
    public void sync() {
        LocalNotificationsData data = new LocalNotificationsData();
        data.notifications = new ArrayList<>();
        for (LocalNotification notification : LocalNotificationStore.load()) {
            if (ExpiryPolicy.INSTANCE.isBeforeExpiry(notification.expiryDate)) {
                data.notifications.add(notification);
            }
        }
        LocalNotificationStore.save(data);
    }
}
