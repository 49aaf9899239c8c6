package unnamed

import com.lormevan.consumer.utils.location.cache.LocationPermissionConfigResponseCache

/**
 * Gives the location-permission prompts their config: the cached response, read from the cache
 * folder when the launcher has not loaded it yet; null when none was ever received.
 */
class LocationPermissionConfigProvider(private val cache: LocationPermissionConfigResponseCache?) {

    fun getConfigJson(): String? = cache?.cachedResponse ?: cache?.loadCache()
}
