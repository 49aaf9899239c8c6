package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.presentation.ui.fragment.ResultsInfoFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A home screen's search results: what the search view model publishes reaches the screen, and paging asks the search. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsObserverTest {

    private val viewModel = SearchViewModel()
    private val screen = RecordingScreen()
    private lateinit var observer: SearchResultsObserver

    @Before
    fun observe() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        observer = SearchResultsObserver(viewModel, owner, screen)
        observer.observe()
    }

    @Test
    fun aNewSearchRestartsTheScreensPaging() {
        viewModel.applyFilters()

        assertEquals(1, screen.pagingResets)
    }

    @Test
    fun anEmptyResultShowsItsResultsInfo() {
        val config = ResultsInfoFragmentV2.Config(isFiltersApplied = true)

        viewModel.createResultsInfo(config)

        assertEquals(Pair(true, config), screen.resultsInfo)
    }

    @Test
    fun theNextPageIsAskedOfTheSearch() {
        observer.loadPage(2)

        val event = (viewModel.searchEvents.value as DataResult.Success<SearchEventData>).data
        assertEquals("load_page", event.type)
        assertEquals(2, event.page)
        assertEquals(true, viewModel.isLoadingPage.value)
    }

    private class RecordingScreen : SearchResultsCallback {
        var pagingResets = 0
        var resultsInfo: Pair<Boolean, ResultsInfoFragmentV2.Config?>? = null

        override fun showWidgets(data: List<OyoWidgetConfig>?, type: HomeListState) {}
        override fun clearWidgets() {}
        override fun showResultsInfo(data: Pair<Boolean, ResultsInfoFragmentV2.Config?>) {
            resultsInfo = data
        }
        override fun resetPagination() {
            pagingResets++
        }
        override fun updatePagingInfo(pagingInfo: PagingInfo) {}
        override fun showSearchFilter(filterKey: String?) {}
        override fun showResultFilter(tag: String) {}
        override fun showLoadingFooter() {}
        override fun hideLoadingFooter() {}
        override fun onFilterCleared() {}
        override fun showWidgetsState() {}
        override fun clearListState() {}
    }
}
