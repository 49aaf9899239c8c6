package unnamed;

import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;

/** Whether the search landing's widget list is kept from an earlier visit. */
public class WidgetCacheChecker {
    public boolean isSaved(SearchWidgetListResponseCache cache) {
        return cache != null && cache.isCached();
    }
}
