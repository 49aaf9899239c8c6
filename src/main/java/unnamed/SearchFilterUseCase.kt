package unnamed

import androidx.lifecycle.LiveData
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import com.lormevan.consumer.search_v2.domain.usecase.SearchBottomSheetFiltersBridge
import com.lormevan.consumer.search_v2.network.model.FilterFooterConfig
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData

/**
 * The filter page's logic: the filter widgets of a search, what the user picks on them, and the
 * search's filter store that those picks edit.
 */
interface SearchFilterUseCase : SearchBottomSheetFiltersBridge {
    fun setView(view: SearchFilterView?)
    fun getWidgetsLiveData(): LiveData<DataResult<List<OyoWidgetConfig>>>
    fun getHeaderWidgetsLiveData(): LiveData<DataResult<List<OyoWidgetConfig>>>
    fun getFooterLiveData(): LiveData<DataResult<List<FilterFooterConfig>>>
    fun getLoadingLiveData(): LiveData<Boolean>
    fun getFiltersVisibleLiveData(): LiveData<Boolean>
    fun getSelectedPriceIndex(): Int
    fun getRangeIndex(): Int
    fun getSelectionType(): String?
    fun getSelectedWidgetLiveData(): LiveData<OyoWidgetConfig>
    fun getUpdatedWidgetLiveData(): LiveData<OyoWidgetConfig>
    fun updateInitData(data: SearchResultInitData?)
    fun setInitData(data: SearchResultInitData?)
    fun setPageState(pageState: String)
    fun hasAppliedFilterChanges(): Boolean
    fun onHeaderFilterSelected(headerFilterData: HeaderFilterData)
    fun onCitySelected(cityId: Int, cityName: String?)
    fun onFilterItemSelected(
        isSelected: Boolean,
        itemId: String?,
        filterKey: String?,
        isMultiSelect: Boolean?,
        position: Int?,
        imageUrl: String?,
        isFSS: Boolean?
    )
    fun onRangeFilterApplied(max: Int, min: Int, key: String, id: String)
    fun onClearAllRequested()
    fun onAppliedFiltersReset()
    fun onAppliedFilterRemoved(key: String?, value: String?)
    fun onPathChanged(targetUrl: String?)
    fun onScreenShown()
    fun onFiltersFailed()
}
