package com.lormevan.consumer.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.stubs.TelemetryBackend;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    /** A screen that keeps the default answer. */
    public static class TrackedScreen extends BaseFragment {
        @Override
        public String getScreenName() {
            return "Tracked screen";
        }
    }

    /** A screen that opts out under the name the launcher and wallet screens use. */
    public static class UntrackedScreen extends TrackedScreen {
        @Override
        public boolean shouldTrackScreen() {
            return false;
        }
    }

    /** A screen that opts out under the other name. */
    public static class BackDisabledScreen extends TrackedScreen {
        @Override
        public boolean isBackEnabled() {
            return false;
        }
    }

    private List<Object> screensTrackedWhenStarted(BaseFragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TelemetryBackend.clear();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return TelemetryBackend.events().stream().filter(e -> e.name.equals("screen_view"))
                .map(e -> e.params.get("screen")).collect(Collectors.toList());
    }

    @Test
    public void startingAScreenTracksItUnlessItOptsOutUnderEitherName() {
        assertEquals(List.of("Tracked screen"), screensTrackedWhenStarted(new TrackedScreen()));
        assertEquals(List.of(), screensTrackedWhenStarted(new UntrackedScreen()));
        assertEquals(List.of(), screensTrackedWhenStarted(new BackDisabledScreen()));
    }
}
