package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class LauncherIntentResolverTest {

    /** The launch's host screen as the launcher fragment hands it over; only its intent is read. */
    public static class LaunchHost extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Launch host";
        }
    }

    private Pair<String, String> resolve(Intent intent) {
        BaseActivity activity = Robolectric.buildActivity(LaunchHost.class, intent).get();
        return new LauncherIntentResolver().resolve(activity);
    }

    @Test
    public void attributionComesFromExtrasBeforeTheLinkQuery() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://bookingsite.example/hotels?utm_source=link&utm_campaign=spring"))
                .putExtra("utm_source", "push")
                .putExtra("utm_campaign", "winter");
        assertEquals(new Pair<>("push", "winter"), resolve(intent));

        intent.removeExtra("utm_source");
        intent.removeExtra("utm_campaign");
        assertEquals(new Pair<>("link", "spring"), resolve(intent));
    }

    @Test
    public void launchWithoutAttributionResolvesToNothing() {
        assertNull(resolve(new Intent(Intent.ACTION_MAIN)));
        assertNull(resolve(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bookingsite.example/hotels?city=delhi"))));
    }
}
