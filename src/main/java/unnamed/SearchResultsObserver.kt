package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2

/**
 * Hands a home screen that lists search results under its widgets (HomeFragmentV3,
 * OyoPremiumFragment) what its search view model publishes: the pages of hotels, the results info
 * of an empty or failed search, and the start of a new search. It asks the view model for the next
 * page when the screen's PaginationHelper calls for it.
 */
class SearchResultsObserver(
    private val viewModel: SearchViewModel,
    private val owner: LifecycleOwner,
    private val callback: SearchResultsCallback
) : PaginationHelper.PageLoader {

    /** The hotels of every page shown so far, in order. */
    private val shown = ArrayList<OyoWidgetConfig>()
    private var page = 0

    /** Observes for as long as the owner lives; call once per view. */
    fun observe() {
        viewModel.searchResultsUpdate.observe(owner, Observer { onUpdate(it) })
        viewModel.resultsInfoState.observe(owner, Observer { callback.showResultsInfo(it) })
        viewModel.refreshEvents.observe(owner, Observer { onNewSearch() })
    }

    /** Forgets the pages shown; the next page that arrives starts the list anew. */
    fun clear() {
        shown.clear()
        page = 0
    }

    override fun loadPage(page: Int) {
        viewModel.loadPage(page)
    }

    private fun onNewSearch() {
        clear()
        callback.resetPagination()
    }

    private fun onUpdate(result: DataResult<SearchResultsUpdate>?) {
        when (result) {
            is DataResult.Success -> {
                val update = result.data
                if (update.isFirstPage) {
                    clear()
                }
                shown.addAll(update.hotels)
                page++
                callback.showWidgets(ArrayList(shown), HomeListState.Widgets)
                callback.updatePagingInfo(PagingInfo(page, if (update.hasMore) page + 1 else page))
            }

            is DataResult.Failure -> {
                callback.hideLoadingFooter()
                callback.showResultsInfo(
                    Pair(true, ResultsInfoFragmentV2.Config(isServerError = true, serverErrorMessage = result.error))
                )
            }

            else -> {}
        }
    }
}
