package com.lormevan.consumer.search.city.model

import unnamed.FileStorage

/** The search landing's widget list as last received, kept in the cache folder. */
class SearchWidgetListResponseCache private constructor(private val storage: FileStorage) {
    fun clearCache() {
        storage.delete(FILE_NAME)
    }

    companion object {
        private const val FILE_NAME = "search_widget_list"

        @JvmStatic
        fun get(storage: FileStorage): SearchWidgetListResponseCache = SearchWidgetListResponseCache(storage)
    }
}
