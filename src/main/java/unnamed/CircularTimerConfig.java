package unnamed;

import com.lormevan.consumer.ui.circularview.CircularProgressViewConfig;

/**
 * The circular timer of the payment verification screen: a countdown of the verification time
 * that moves every second and shows the seconds left.
 */
public final class CircularTimerConfig {

    public static final CircularTimerConfig config = new CircularTimerConfig();

    private static final long TICK_MILLIS = 1000L;

    private CircularTimerConfig() {
    }

    /** A countdown of timeoutMillis; a timeout that is not positive gives a timer of one tick. */
    public CircularProgressViewConfig createTimerData(int timeoutMillis) {
        return new CircularProgressViewConfig(Math.max(timeoutMillis, TICK_MILLIS), TICK_MILLIS, true);
    }
}
