package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigatorTest {

    private final Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void launcherHandsDeepLinkOnToHome() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookingsite.example/offers"));
        launch.putExtra("source", "link");

        new LauncherNavigator().navigate(launcher, launch);

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("https://bookingsite.example/offers"), started.getData());
        assertEquals("link", started.getStringExtra("source"));
    }

    @Test
    public void notificationIntentIsRebuiltWithItsActionAndExtrasOnly() {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE", Uri.parse("app://push/1"));
        push.putExtra("is_notification", true);

        Intent resolved = new HomeNavigator().resolveIntent(launcher, push);

        assertEquals(HomeActivityV2.class.getName(), resolved.getComponent().getClassName());
        assertEquals("com.google.android.c2dm.intent.RECEIVE", resolved.getAction());
        assertTrue(resolved.getBooleanExtra("is_notification", false));
        assertEquals(null, resolved.getData());
    }

    @Test
    public void restartFinishesTheScreenAndStartsHomeOnTop() {
        new HomeNavigator().restart(launcher);

        assertTrue(launcher.isFinishing());
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
    }
}
