/*
 * Holds the process-wide developer-options cache behind a singleton. resetCache picks a
 * file-backed cache when developer options are enabled and an in-memory one otherwise, and
 * onOutOfMemory swaps in an in-memory cache. All three methods lock the class object, so none of
 * them run concurrently with each other.
 */
package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.developer_options.cache.DevOptionsFileCache;

public class MemoryWarningHandler {
    public static DevOptionsCache cache = new InMemoryCache();
    private static final MemoryWarningHandler INSTANCE = new MemoryWarningHandler();

    public static MemoryWarningHandler getInstance() {
        return INSTANCE;
    }

    /** Out of memory while saving: the developer-options store drops to one that keeps nothing. */
    public void onOutOfMemory() {
        synchronized (MemoryWarningHandler.class) {
            cache = new InMemoryCache();
        }
    }

    public static synchronized DevOptionsCache getCache() {
        return cache;
    }

    public synchronized static void resetCache() {
        if (ConnectionUtils.isDevOptionsEnabled()) {
            cache = new DevOptionsFileCache(new CacheFileStore(AppController.getInstance()));
        } else {
            cache = new InMemoryCache();
        }
    }
}
