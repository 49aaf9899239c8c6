package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.stubs.TelemetryBackend;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStateStore;


/** The program's start: the launcher, injected from the app's graph, opens the screen its flow picks. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private static Intent nextScreen() throws InterruptedException {
        return ApiStandInRule.next(LauncherActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void aNewUserIsAskedToSignInASignedInUserGoesHome() throws InterruptedException {
        assertEquals(AuthActivityV2.class.getName(), nextScreen().getComponent().getClassName());

        ApiStandInRule.signIn(7, "t0k");
        Intent home = nextScreen();
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        // home comes up on the page that the API stand-in serves
        HomeActivityV2 screen = Robolectric.buildActivity(HomeActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
    }

    @Test
    public void theLaunchEventReportsTheNotificationPermission() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        TelemetryBackend.clear();
        nextScreen();
        ApiStandInRule.await(() -> launchStarted() != null);
        assertEquals("disabled", launchStarted().params.get("cd22"));
    }

    @Test
    public void theApplicationsStartCountsTheLaunch() {
        assertEquals(1, new AppStateStore(RuntimeEnvironment.getApplication()).getLaunchCount());
    }

    private static TelemetryBackend.Event launchStarted() {
        for (TelemetryBackend.Event event : TelemetryBackend.events()) {
            if (event.name.equals("App Launch: Started")) {
                return event;
            }
        }
        return null;
    }
}
