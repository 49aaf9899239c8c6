package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The one clock of a deals widget: ticks every second on the main thread while a deal card listens,
 * so that the cards' countdowns move together.
 */
public class DealTimerNotifier {

    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DealTimerListener> listeners = new ArrayList<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            for (DealTimerListener listener : new ArrayList<>(listeners)) {
                listener.onTick(now);
            }
            if (!listeners.isEmpty()) {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public void addTimerListener(DealTimerListener listener) {
        if (listeners.isEmpty()) {
            handler.postDelayed(tick, TICK_MILLIS);
        }
        listeners.add(listener);
    }

    public void removeTimerListener(DealTimerListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }
}
