package com.lormevan.consumer.search_v2.domain.usecase

import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.FilterFooterConfig

/**
 * The filter use case as the listing's bottom-sheet filters use it: they hand it the filters that
 * came with the listing, hear when a pick applies at once, and clear every filter for a new query.
 */
interface SearchBottomSheetFiltersBridge {
    fun onFiltersLoaded(headers: List<OyoWidgetConfig>, contents: List<OyoWidgetConfig>, footers: List<FilterFooterConfig>)
    fun getBottomSheetLiveData(): LiveData<Unit>
    fun onFiltersCleared()
}
