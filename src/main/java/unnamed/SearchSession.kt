package unnamed

import androidx.lifecycle.LiveData
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import kotlinx.coroutines.CoroutineScope

/**
 * One visit to the search results: it hears the map's taps and the filter page's changes, and keeps
 * what happened in it, in order, until it is stopped.
 */
class SearchSession(
    private val scope: CoroutineScope,
    val initData: SearchResultInitData?,
    val searchParamsState: LiveData<FilterSummary>?,
    val sessionId: String?
) : MapActionHandler, SearchFilterView {

    private val recorded = ArrayList<String>()

    var isActive: Boolean = true
        private set

    /** The actions of this session, oldest first. */
    val actions: List<String>
        get() = recorded

    private fun record(action: String) {
        // A stopped session hears nothing more.
        if (isActive) recorded.add(action)
    }

    fun stop() {
        isActive = false
    }

    override fun onMarkerTapped() = record("marker_tap")

    override fun onClusterTapped() = record("cluster_tap")

    override fun onFilterItemChanged(
        isSelected: Boolean,
        itemId: String?,
        filterKey: String?,
        isMultiSelect: Boolean?,
        pageState: String?,
        position: Int?,
        isFSS: Boolean?
    ) = record((if (isSelected) "filter_select:" else "filter_unselect:") + "$filterKey=$itemId")

    override fun onRangeFilterChanged(max: Int, min: Int, key: String, pageState: String?) =
        record("range:$key=$min-$max")

    override fun onAppliedFiltersCleared(pageState: String?) = record("filters_cleared")

    override fun onFilterScreenShown() = record("filter_screen_shown")

    override fun onFiltersLoading() = record("filters_loading")

    override fun onFiltersUpdated() = record("filters_updated")

    override fun showError(error: DataResult.Failure, pageName: String) = record("error:$pageName")
}
