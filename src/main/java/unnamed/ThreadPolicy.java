package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Keeps the background work that a screen started under the screen's tag, so the screen can
 * cancel it (activity destroyed) or drop it (fragment view gone).
 */
public final class ThreadPolicy {

    private static final ThreadPolicy INSTANCE = new ThreadPolicy();

    private final Map<String, List<Future<?>>> tasks = new HashMap<>();

    public static ThreadPolicy getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String tag, Future<?> task) {
        List<Future<?>> list = tasks.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            tasks.put(tag, list);
        }
        list.add(task);
    }

    /**
     * Cancels the unfinished work registered under tag and forgets it.
     */
    public synchronized void cancel(String tag) {
        List<Future<?>> list = tasks.remove(tag);
        if (list != null) {
            for (Future<?> task : list) {
                task.cancel(true);
            }
        }
    }

    /**
     * Forgets the work registered under tag and lets it finish.
     */
    public synchronized void unregister(String tag) {
        tasks.remove(tag);
    }
}
