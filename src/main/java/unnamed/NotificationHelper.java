package unnamed;

import android.content.Intent;

/**
 * Tells push-notification intents from others (HomeNavigator). A notification intent carries the
 * push service's RECEIVE action, the same test as NotificationIntentFactory.isNotificationAction.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static boolean isNotificationIntent(Intent intent) {
        String action = intent.getAction();
        return isNotificationAction(action);
    }

    /** Whether the action is a push notification's (the hotel page reads it from its bundle). */
    public static boolean isNotificationAction(String action) {
        return !StringUtils.isNullOrEmpty(action) && "com.google.android.c2dm.intent.RECEIVE".equalsIgnoreCase(action);
    }
}
