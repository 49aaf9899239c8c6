package unnamed

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/** The app's one cache of played media (a SimpleCache in the cache directory), made on first use. */
object MediaCacheProvider {
    private const val MAX_BYTES = 100L * 1024 * 1024

    private var cache: SimpleCache? = null

    @Synchronized
    fun getCache(context: Context): SimpleCache? {
        if (cache == null) {
            cache = SimpleCache(File(context.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(MAX_BYTES),
                StandaloneDatabaseProvider(context.applicationContext))
        }
        return cache
    }
}
