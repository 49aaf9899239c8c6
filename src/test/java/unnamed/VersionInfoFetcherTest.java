package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.standin.ApiStandInRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The launch's version request (LauncherViewModel.initTrackers) against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoFetcherTest {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule("local-test-key");

    @Test
    public void theVersionInfoIsKeptAndTheLauncherIsToldItArrived() throws Exception {
        final List<Integer> statuses = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                statuses.add(intent.getIntExtra("status", 0));
            }
        }, new IntentFilter("version_api_response"));

        VersionConfigManager.getInstance().fetchVersionInfoDelayed(8000L, new VersionInfoFetcher());
        long end = System.currentTimeMillis() + 30_000;
        while (statuses.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("no version_api_response");
            }
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // 2: the response arrived before the timeout; the launcher goes on with its config
        assertEquals(Integer.valueOf(2), statuses.get(0));
        assertEquals("IN", VersionConfigManager.getInstance().getCountryCode());
        assertEquals("en", VersionConfigManager.getInstance().getLocale());
    }
}
