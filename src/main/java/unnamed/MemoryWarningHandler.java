package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.developer_options.cache.DevOptionsFileCache;

public class MemoryWarningHandler {
    public static DevOptionsCache cache = new InMemoryCache();

    public static synchronized DevOptionsCache getCache() {
        return cache;
    }

    /**
     * Swaps the shared cache according to the current dev-options state. Later getCache calls
     * return the new instance.
     */
    public synchronized static void resetCache() {
        if (ConnectionUtils.isDevOptionsEnabled()) {
            cache = new DevOptionsFileCache(new CacheFileStore(AppController.getInstance()));
        } else {
            cache = new InMemoryCache();
        }
    }
}
