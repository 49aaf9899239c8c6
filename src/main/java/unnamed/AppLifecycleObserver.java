package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app (any of its activities) is on screen, from the process lifecycle; listeners hear
 * when it comes to the foreground and when it goes to the background.
 */
public class AppLifecycleObserver implements LifecycleEventObserver {

    /** Hears the app come to the foreground and go to the background. */
    public interface Listener {
        void onAppForeground();

        void onAppBackground();
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean inForeground;

    /** Starts observing the process lifecycle (on the main thread). */
    public void register() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_STOP) {
            return;
        }
        inForeground = event == Lifecycle.Event.ON_START;
        for (Listener listener : listeners) {
            if (inForeground) {
                listener.onAppForeground();
            } else {
                listener.onAppBackground();
            }
        }
    }
}
