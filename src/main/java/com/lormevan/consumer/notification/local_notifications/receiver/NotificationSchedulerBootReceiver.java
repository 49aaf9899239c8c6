/*
 * Reacts to the device boot broadcast by clearing local notifications, syncing, and then
 * rescheduling on a background executor. onReceive does the clearing and syncing on its own thread
 * and reads the notification-enabled flag once. It hands rescheduleNotifications to
 * BackgroundExecutor with that flag, and the same value also decides whether LazyInitializer runs.
 */
package com.lormevan.consumer.notification.local_notifications.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppConfigHolder;
import unnamed.AppLogger;
import unnamed.BackgroundExecutor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyInitializer;
import unnamed.LocalNotificationCleaner;
import unnamed.NotificationScheduler;
import unnamed.NotificationSyncManager;
import unnamed.PendingNotificationRestorer;
import unnamed.TaskManager;

public final class NotificationSchedulerBootReceiver extends BroadcastReceiver {
    /**
     * Builds a fresh scheduler and restorer on each call and runs scheduleAll before restore.
     */
    public final static void rescheduleNotifications(boolean isNotificationEnabled) {
        NotificationScheduler notificationScheduler = new NotificationScheduler();
        notificationScheduler.scheduleAll(isNotificationEnabled);
        PendingNotificationRestorer pendingNotificationRestorer = new PendingNotificationRestorer();
        pendingNotificationRestorer.restore();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action is ignored, and areEqual also tolerates a null action.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            AppLogger.log("Local Notification", "Boot event received and re scheduling notifications again.");
            LocalNotificationCleaner localNotificationCleaner = new LocalNotificationCleaner();
            localNotificationCleaner.clearAll();
            NotificationSyncManager notificationSyncManager = new NotificationSyncManager();
            notificationSyncManager.sync();

            // Read once and captured by the lambda, so the background reschedule and the
            // LazyInitializer check below both see the same value.
            boolean isNotificationEnabled = AppConfigHolder.getInstance().isNotificationEnabled();
            TaskManager backgroundExecutor = BackgroundExecutor.getInstance();
            backgroundExecutor.execute(() -> rescheduleNotifications(isNotificationEnabled));

            if (isNotificationEnabled) {
                LazyInitializer lazyInitializer = new LazyInitializer("lazy_init");
                lazyInitializer.run();
            }
        }
    }
}
