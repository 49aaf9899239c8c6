package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lormevan.consumer.ui.view.OyoCheckBox;
import com.lormevan.consumer.ui.view.OyoRadioButton;
import com.lormevan.stubs.TelemetryBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's checkable views report a tap (the finger lifted) to analytics once a change listener
 * is set.
 */
@RunWith(RobolectricTestRunner.class)
public class TapTrackingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearEvents() {
        TelemetryBackend.clear();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<TelemetryBackend.Event> touches() {
        List<TelemetryBackend.Event> events = TelemetryBackend.events();
        events.removeIf(event -> !"view_touch".equals(event.name));
        return events;
    }

    @Test
    public void aTapOnAListenedCheckBoxIsReportedOnceWhenTheFingerLifts() {
        OyoCheckBox box = new OyoCheckBox(context);
        box.layout(0, 0, 100, 40);
        box.setOnCheckedChangeListener((button, isChecked) -> { });

        tap(box);

        List<TelemetryBackend.Event> touches = touches();
        assertEquals(1, touches.size());
        assertEquals("virtual_key", touches.get(0).params.get("kind"));
        assertEquals("no_id", touches.get(0).params.get("view"));
    }

    @Test
    public void withoutAListenerNoTapIsReported() {
        OyoRadioButton button = new OyoRadioButton(context);
        button.layout(0, 0, 100, 40);

        tap(button);

        assertEquals(0, touches().size());
    }
}
