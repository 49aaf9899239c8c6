package com.lormevan.consumer.notification.local_notifications.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationWorkerTest {
    private static final long HOUR = 3_600_000L;

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    private ListenableWorker.Result run(long scheduledTime, long expiryDate) {
        Data data = new Data.Builder()
                .putInt("notification_id", 7)
                .putString("notification_instance_id", "inst-1")
                .putString("notification_type", "booking_reminder")
                .putString("title", "Your stay starts tomorrow")
                .putString("message", "Check in from 12:00")
                .putLong("scheduled_time", scheduledTime)
                .putLong("expiry_date", expiryDate)
                .build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), data, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null);
        return new LocalNotificationWorker(context, params).doWork();
    }

    @Test
    public void dueNotificationIsShownWithItsDataAsExtras() {
        long now = System.currentTimeMillis();
        assertEquals(ListenableWorker.Result.success(), run(now - HOUR, now + HOUR));

        Notification shown = notifications.getNotification(7);
        assertEquals("Your stay starts tomorrow", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("local_notification", shown.extras.getString("source"));
        assertEquals("7", shown.extras.getString("notification_id"));
        assertEquals("booking_reminder", shown.extras.getString("notification_type"));
    }

    @Test
    public void notYetDueNotificationIsNotShown() {
        long now = System.currentTimeMillis();
        assertEquals(ListenableWorker.Result.success(), run(now + HOUR, now + 2 * HOUR));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }

    @Test
    public void expiredNotificationIsCancelled() {
        long now = System.currentTimeMillis();
        run(now - HOUR, now + HOUR);
        assertEquals(1, notifications.size());

        assertEquals(ListenableWorker.Result.success(), run(now - 2 * HOUR, now - HOUR));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
