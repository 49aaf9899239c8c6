package com.lormevan.consumer.utils.location.cache

import unnamed.FileStorage

/**
 * The location-permission config as last received, kept in the cache folder; the launcher loads it
 * into memory off the main thread so the permission prompts can read it at once.
 */
class LocationPermissionConfigResponseCache private constructor(private val storage: FileStorage) {
    @Volatile
    var cachedResponse: String? = null
        private set

    fun loadCache(): String? = storage.readFile(FILE_NAME).also { cachedResponse = it }

    companion object {
        private const val FILE_NAME = "location_permission_config"

        @Volatile
        private var instance: LocationPermissionConfigResponseCache? = null

        @JvmStatic
        fun getInstance(storage: FileStorage): LocationPermissionConfigResponseCache? =
            instance ?: synchronized(this) { instance ?: LocationPermissionConfigResponseCache(storage).also { instance = it } }
    }
}
