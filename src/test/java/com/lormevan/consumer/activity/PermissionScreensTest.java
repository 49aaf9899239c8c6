package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.dialog.PermissionDescDialog;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;


/**
 * The permission links, opened as the program opens them (launcher, then home): the notification
 * nudge with the pre-permission dialog of the app's config, and the location request.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private static final String LINK = "https://www.bookingsite.example/notification-permission";

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn(1, "t1");

    private static Intent next(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent followLink(boolean notificationsOn) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(notificationsOn);
        return followLink(LINK);
    }

    private static Intent followLink(String link) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, view).setup().get();
        ApiStandInRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        return next(HomeActivityV2.class, home);
    }

    private static GenericPermissionActivity openNudge() throws InterruptedException {
        Intent screen = followLink(false);
        assertEquals(GenericPermissionActivity.class.getName(), screen.getComponent().getClassName());
        GenericPermissionActivity activity = Robolectric.buildActivity(GenericPermissionActivity.class, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Allow asks the system for the notification permission; the user's answer is the caller's. */
    private static boolean allowAndAnswer(int answer) throws InterruptedException {
        GenericPermissionActivity screen = openNudge();
        AlertDialog nudge = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Stay updated", shadowOf(nudge).getTitle().toString());
        nudge.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent().getBooleanExtra("permission_status", false);
    }

    @Test
    public void allowingNotificationsAnswersTheCaller() throws InterruptedException {
        assertTrue(allowAndAnswer(PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void refusingThePermissionAnswersDenied() throws InterruptedException {
        assertFalse(allowAndAnswer(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void skippingTheNudgeShowsThePrePermissionDialogThatLeadsToTheSettings() throws InterruptedException {
        GenericPermissionActivity screen = openNudge();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionDescDialog dialog = (PermissionDescDialog) screen.getSupportFragmentManager().findFragmentByTag("permission_desc");
        assertEquals("Turn on notifications", dialog.getBinding().title.getText().toString());
        assertEquals("Go to settings", dialog.getBinding().positiveBtn.getTextView().getText().toString());

        dialog.getBinding().positiveBtn.getButtonContainer().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNotificationsOnTheLinkOpensNothing() throws InterruptedException {
        assertNull(followLink(true));
    }

    @Test
    public void theLocationLinkAsksForTheLocationAndAnswersTheCaller() throws InterruptedException {
        Intent screen = followLink("https://www.bookingsite.example/location-permission");
        assertEquals(LocationPermissionActivity.class.getName(), screen.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationPermissionActivity activity = Robolectric.buildActivity(LocationPermissionActivity.class, screen).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
