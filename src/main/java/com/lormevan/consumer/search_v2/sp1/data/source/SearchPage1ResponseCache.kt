package com.lormevan.consumer.search_v2.sp1.data.source

import unnamed.FileStorage

/** The first search results page as last received, kept in the cache folder. */
class SearchPage1ResponseCache(private val storage: FileStorage) {
    fun clearCache() {
        storage.delete(FILE_NAME)
    }

    private companion object {
        const val FILE_NAME = "search_page1_response"
    }
}
