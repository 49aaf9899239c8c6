package unnamed;

import com.lormevan.consumer.R;

/** The colours of the guests' pictures in the soft check-in widgets. */
public final class ClickTracker {
    private static long delay;

    private ClickTracker() {
    }

    /** The delay (ms) the room number entry sets once a number is confirmed. */
    public static void setDelay(long delayMs) {
        delay = delayMs;
    }

    /** The colour behind a guest's initials while their picture loads. */
    public static int defaultColorRes() {
        return R.color.button_blue;
    }
}
