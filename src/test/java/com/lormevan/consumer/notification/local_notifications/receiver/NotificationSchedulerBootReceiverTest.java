package com.lormevan.consumer.notification.local_notifications.receiver;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.lormevan.consumer.activity.AccountDetailActivity;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.NotificationClickHandler;
import unnamed.SessionManager;

/** After a reboot the app config's local notifications are scheduled again; a tapped notification opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerBootReceiverTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    @Before
    public void signIn() {
        User user = new User();
        user.id = 1;
        user.firstName = "Asha";
        user.accessToken = "t1";
        SessionManager.getInstance().saveUser(user, "test");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        }
    }

    /** The screen that a tapped notification's intent leads to, through the launcher and home. */
    private static Activity openFromTap(Intent tap, Class<? extends Activity> expected) throws InterruptedException {
        assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
        Intent home = next(LauncherActivity.class, tap);
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(expected.getName(), screen.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        return activity;
    }

    /** The app was opened before the reboot: home, as the launcher opens it, loaded the server's app config. */
    private void openedBeforeTheBoot() throws InterruptedException {
        BooleanSupplier configured = ApiStandInRule.localBroadcast("lazy_init_response");
        Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN))).setup();
        ApiStandInRule.await(() -> configured.getAsBoolean());
    }

    @Test
    public void afterABootTheDueNotificationIsPostedAndItsTapOpensItsScreen() throws Exception {
        // api-data.json's app config: one notification due an hour ago, one due later, one expired
        openedBeforeTheBoot();

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ApiStandInRule.await(() -> notifications.getNotification(21) != null);

        Notification posted = notifications.getNotification(21);
        assertEquals("Finish your profile", posted.extras.getString(Notification.EXTRA_TITLE));
        // the one still to come waits for its time; the expired one is gone
        assertNull(notifications.getNotification(22));
        assertNull(notifications.getNotification(23));
        List<WorkInfo> scheduled = WorkManager.getInstance(context).getWorkInfosByTag("local_notification").get();
        assertTrue(scheduled.stream().anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED));

        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        openFromTap(tap, AccountDetailActivity.class);
    }

    @Test
    public void withNotificationsTurnedOffNothingIsScheduledAfterABoot() throws Exception {
        notifications.setNotificationsEnabled(false);
        openedBeforeTheBoot();
        List<UUID> before = new ArrayList<>();
        for (WorkInfo work : WorkManager.getInstance(context).getWorkInfosByTag("local_notification").get()) {
            before.add(work.getId());
        }

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // the reschedule has run once the notification due already is restored; the one due later is not scheduled
        ApiStandInRule.await(() -> scheduledSince(before, 21));
        assertFalse(scheduledSince(before, 22));
    }

    /** Whether work for the notification was enqueued since the works listed. */
    private boolean scheduledSince(List<UUID> before, int notificationId) {
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(context);
        try {
            // the work database is not read on the main thread
            return Executors.newSingleThreadExecutor().submit(() -> {
                for (WorkInfo work : workManager.getWorkInfosByTag("local_notification").get()) {
                    WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString());
                    if (!before.contains(work.getId()) && spec.input.getInt("notification_id", 0) == notificationId) {
                        return true;
                    }
                }
                return false;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aTappedPushOpensTheScreenOfItsType() throws Exception {
        Bundle push = new Bundle();
        push.putString("gcm_title", "Update your profile");
        push.putString("notification_type", "account");
        new NotificationClickHandler(context).onNotificationClicked(push);
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        openFromTap(tap, AccountDetailActivity.class);
    }

    /** A "hotel" push names its hotel (the payload's id, as the app's notifications name it): its tap opens that hotel's page. */
    @Test
    public void aTappedHotelPushOpensThePageOfItsHotel() throws Exception {
        Bundle push = new Bundle();
        push.putString("gcm_title", "Stay by the river");
        push.putString("notification_type", "hotel");
        push.putString("id", "101");
        new NotificationClickHandler(context).onNotificationClicked(push);
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HotelDetailsActivity page = (HotelDetailsActivity) openFromTap(tap, HotelDetailsActivity.class);
        ApiStandInRule.await(() -> find(page.hotelDetailFragment.requireView(), "Riverside Residency") != null);
        assertFalse(page.isFinishing());
    }
}
