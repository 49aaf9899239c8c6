package unnamed

import com.lormevan.consumer.AppController
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache

/**
 * With the home prefetch on (VersionConfigManager.isHomePrefetchEnabled), each home page load also
 * fetches again the search landing's widget list, so the search screen opens on fresh data.
 */
object HomeDataPrefetcher {
    @JvmStatic
    fun refresh() {
        val context = AppController.getInstance().applicationContext
        val cache = SearchWidgetListResponseCache.get(FileStorage(context))
        SearchHelper(context).fetchSearchWidgetList { response ->
            BackgroundExecutor.get().runOnBackground { cache.saveResponseToCache(response) }
        }
    }
}
