package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2

/**
 * A home screen that shows search results under its widgets (HomeFragmentV3, OyoPremiumFragment):
 * what SearchResultsObserver hands it from the search view model.
 */
interface SearchResultsCallback {
    fun showWidgets(data: List<OyoWidgetConfig>?, type: HomeListState)

    fun clearWidgets()

    fun showResultsInfo(data: Pair<Boolean, ResultsInfoFragmentV2.Config?>)

    fun resetPagination()

    fun updatePagingInfo(pagingInfo: PagingInfo)

    fun showSearchFilter(filterKey: String?)

    fun showResultFilter(tag: String)

    fun showLoadingFooter()

    fun hideLoadingFooter()

    fun onFilterCleared()

    fun showWidgetsState()

    fun clearListState()
}
