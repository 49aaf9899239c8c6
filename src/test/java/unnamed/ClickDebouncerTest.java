package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClickDebouncerTest {

    @Test
    public void aDoubleTapClicksOnceAndALaterTapClicksAgain() {
        AtomicInteger clicks = new AtomicInteger();
        ClickDebouncer debouncer = new ClickDebouncer(v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        }, 500, false);
        View view = new View(RuntimeEnvironment.getApplication());

        debouncer.onClick(view);
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        debouncer.onClick(view);
        assertEquals(1, clicks.get());

        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        debouncer.onClick(view);
        assertEquals(2, clicks.get());

        debouncer.disableMinimumInterval();
        debouncer.onClick(view);
        assertEquals(3, clicks.get());
    }
}
