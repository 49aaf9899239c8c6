package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.network.model.AppliedFiltersConfig
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterData
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filter page's picks: what is applied, what the header lists and what the widgets show. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterUseCaseImpTest {

    private val repository = object : SearchFilterRepository {
        override suspend fun fetchSearchFilters(url: String, filterStore: FilterStore) =
            DataResult.Success(SearchFiltersResponse())
    }

    private val useCase = SearchFilterUseCaseImp(repository, CoroutineScope(Dispatchers.Unconfined))

    private val header = AppliedFiltersConfig(AppliedFiltersConfig.AppliedFiltersData())

    private fun amenities(multiselect: Boolean) = VerticalSelectiveFilterConfig(
        SelectiveFilterData(
            title = "Amenities", filterKey = "amenity", multiselect = multiselect,
            filterItems = listOf(
                SelectiveFilterItemData(id = "wifi", title = "Wifi"),
                SelectiveFilterItemData(id = "ac", title = "AC", selected = true)
            )
        ), null
    )

    private fun appliedIds() = header.data?.list?.map { it?.id }

    @Suppress("UNCHECKED_CAST")
    private fun shownWidgets() = (useCase.getWidgetsLiveData().value as DataResult.Success<List<OyoWidgetConfig>>).data

    private fun shownItems(): List<Pair<String?, Boolean?>> =
        (shownWidgets()[0] as VerticalSelectiveFilterConfig).data!!.filterItems!!.map { it?.id to it?.selected }

    @Test
    fun loadedFiltersListWhatTheServerMarkedSelected() {
        useCase.onFiltersLoaded(listOf(header), listOf(amenities(multiselect = false)), emptyList())

        assertEquals(listOf("ac"), appliedIds())
        assertFalse(useCase.hasAppliedFilterChanges())
    }

    @Test
    fun pickingInASingleSelectGroupReplacesTheOtherPickOnCopiedWidgets() {
        val widget = amenities(multiselect = false)
        useCase.onFiltersLoaded(listOf(header), listOf(widget), emptyList())

        useCase.onFilterItemSelected(true, "wifi", "amenity", null, 0, null, null)

        assertEquals(listOf("wifi"), appliedIds())
        assertEquals(listOf("wifi" to true, "ac" to false), shownItems())
        assertTrue(useCase.hasAppliedFilterChanges())
        // The loaded widget itself is left as it came.
        assertEquals(true, widget.data?.filterItems?.get(1)?.selected)
        assertNotSame(widget, shownWidgets()[0])
    }

    @Test
    fun aMultiSelectGroupKeepsBothPicksAndUntickingRemovesOne() {
        useCase.onFiltersLoaded(listOf(header), listOf(amenities(multiselect = true)), emptyList())

        useCase.onFilterItemSelected(true, "wifi", "amenity", null, 0, null, null)
        assertEquals(listOf("ac", "wifi"), appliedIds())

        useCase.onFilterItemSelected(false, "ac", "amenity", null, 1, null, null)
        assertEquals(listOf("wifi"), appliedIds())
        assertEquals(listOf("wifi" to true, "ac" to false), shownItems())
    }
}
