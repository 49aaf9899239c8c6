package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs a notification that the app posted itself (source "local_notification") when it is opened.
 */
public class NotificationLogger {

    public void logNotification(int notificationId, String notificationType, String extras, String instanceId) {
        Map<String, Object> dimensions = new HashMap<>();
        dimensions.put("notification_id", notificationId);
        dimensions.put("notification_type", notificationType);
        dimensions.put("instance_id", instanceId);
        dimensions.put("extras", extras);
        AnalyticsTracker.trackEvent("Local Notification", "Notification Opened", notificationType, dimensions);
    }
}
