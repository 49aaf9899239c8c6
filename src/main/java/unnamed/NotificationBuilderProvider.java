package unnamed;

import android.app.Notification;

/**
 * General interface that allows retrieving notification
 * builders that have been configured, for example by
 *
 * <pre>{@code
 * Notification.Builder builder = notificationBuilderProvider.getNotificationBuilder();
 * builder.setSmallIcon(R.drawable.ic_drawer);
 * notificationManager.notify(notificationId, builder.build());
 * }</pre>
 */
public interface NotificationBuilderProvider {

  /**
   * @return a configured notification builder
   */
  Notification.Builder getNotificationBuilder();
}
