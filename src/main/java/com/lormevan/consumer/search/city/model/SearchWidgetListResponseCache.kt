package com.lormevan.consumer.search.city.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import unnamed.FileStorage
import unnamed.JsonUtils
import unnamed.Logger

/** The search landing's widget list as last received, kept in the cache folder. */
class SearchWidgetListResponseCache private constructor(private val storage: FileStorage?) {
    fun clearCache() {
        storage?.delete(FILE_NAME)
    }

    fun saveResponseToCache(response: SearchWidgetListResponse) {
        try {
            storage?.write(FILE_NAME, JsonUtils.toJson(response))
        } catch (e: java.io.IOException) {
            Logger.logException(e)
        }
    }

    /** The widgets of the kept list (the landing reads its header from the first); null when none is kept. */
    fun getCachedHeaderWidgets(): List<OyoWidgetConfig>? =
        storage?.read(FILE_NAME)?.let { JsonUtils.fromJsonString(it, SearchWidgetListResponse::class.java)?.widgets }

    /** The kept list's widgets below its header (the landing's city list shows them); null when none is kept. */
    fun getCachedContentWidgets(): List<OyoWidgetConfig>? =
        getCachedHeaderWidgets()?.filterNot { "search_page_header".equals(it.type, ignoreCase = true) }

    /** Whether a widget list was received and kept; the home page fetches it once until then. */
    fun isCached(): Boolean = !storage?.read(FILE_NAME).isNullOrEmpty()

    companion object {
        private const val FILE_NAME = "search_widget_list"

        @JvmStatic
        fun get(storage: FileStorage?): SearchWidgetListResponseCache = SearchWidgetListResponseCache(storage)
    }
}
