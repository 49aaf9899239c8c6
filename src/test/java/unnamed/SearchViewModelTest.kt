package unnamed

import com.google.android.gms.maps.model.LatLng
import com.lormevan.consumer.search_v2.domain.models.SearchResultInitData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search results' view model: the filter sheet's picks, the map's "search this area", the search text. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val viewModel = SearchViewModel()

    private fun startSearch(text: String) =
        viewModel.updateSearchResultInit(SearchResultInitData.Builder().also { it.setSearchText(text) }.build())

    @Test
    fun sortPickedOnTheFilterSheetRunsTheSearchSorted() {
        startSearch("Goa")

        viewModel.searchFilterListener.onFilterSelected(true, "Price", "SORT_BY", false, 0, null, null)

        assertEquals(SortParams("SORT_BY", "Price"), viewModel.searchParams.sort)
        assertEquals(true, viewModel.isSearchLoadingState.value)
        assertEquals("refresh", (viewModel.searchEvents.value as DataResult.Success<SearchEventData>).data.type)
    }

    @Test
    fun sortTakenOffLeavesTheSearchUnsorted() {
        startSearch("Goa")
        viewModel.searchFilterListener.onFilterSelected(true, "Price", "sort_by", false, 0, null, null)

        viewModel.searchFilterListener.onFilterSelected(false, "Price", "sort_by", false, 0, null, null)

        assertNull(viewModel.searchParams.sort)
    }

    @Test
    fun searchThisAreaSearchesAroundTheMapCentre() {
        startSearch("Goa")

        viewModel.mapListener.onSearchAreaRequested(MapSearchEvent(LatLng(15.5, 73.8), 2))

        assertEquals(listOf("[15.5,73.8]"), viewModel.searchParams.appliedFilters["coordinate"])
        assertEquals(2, viewModel.searchCount)
        assertEquals(true, viewModel.coordinateState.value?.first)
    }

    @Test
    fun removingTheCoordinateFilterClearsTheSearchText() {
        startSearch("Goa")

        viewModel.searchFilterListener.onFilterRemoved("coordinate", "[15.5,73.8]")

        assertEquals("", viewModel.searchResultInit?.searchText)
    }

    @Test
    fun aCityPickedWithoutANameKeepsTheSearchText() {
        startSearch("Goa")

        viewModel.searchFilterListener.onCityChanged(7, "")

        assertEquals("Goa", viewModel.searchResultInit?.searchText)
    }
}
