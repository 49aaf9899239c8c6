package unnamed

import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetData
import com.lormevan.consumer.home.v2.model.configs.OfferZoneWidgetDataListItem
import com.lormevan.consumer.offerzone.model.api.OfferZoneWidgets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offer zone widgets: what OfferZoneRepository keeps of a fetch, and when the carousel shows. */
@RunWith(RobolectricTestRunner::class)
class OfferZoneWidgetsTest {

    private var answer: ApiResult<OfferZoneWidgets> = ApiResult.error(null)
    private val repository = OfferZoneRepository(object : OfferZoneDataSource {
        override fun getOfferZoneWidgets(latLon: String) = answer
    }, Dispatchers.Unconfined)

    @Test
    fun onlyASuccessfulFetchReplacesTheKeptHeaderAndWidgets() {
        runBlocking {
            val header = OfferZoneWidgetConfig(title = "Header")
            val tile = OfferZoneWidgetConfig(title = "Deals")
            answer = ApiResult.success(OfferZoneWidgets(listOf(header, OfferZoneWidgetConfig(title = "Second")), listOf(tile)))
            assertEquals(ApiResult.Status.SUCCESS, repository.fetchOzpWidgets("12.97,77.59").status)
            assertSame(header, repository.getHeaderWidget())
            assertEquals(listOf(tile), repository.getWidgets())

            answer = ApiResult.error(null)
            assertEquals(ApiResult.Status.ERROR, repository.fetchOzpWidgets("12.97,77.59").status)
            assertSame(header, repository.getHeaderWidget())
            assertEquals(listOf(tile), repository.getWidgets())

            answer = ApiResult.success(OfferZoneWidgets(emptyList(), null))
            repository.fetchOzpWidgets("12.97,77.59")
            assertNull(repository.getHeaderWidget())
            assertNull(repository.getWidgets())
        }
    }

    @Test
    fun theCarouselShowsOnlyWithATitleOrSubtitleAndSomeTiles() {
        val filter = OfferZoneVisibilityFilter()
        val tiles = OfferZoneWidgetData(listOf(OfferZoneWidgetDataListItem("https://example.com/offer.png", "app://offers/1")))
        assertTrue(filter.hasVisibleContent(OfferZoneWidgetConfig(subTitle = "Up to 40% off", data = tiles)))
        assertFalse(filter.hasVisibleContent(OfferZoneWidgetConfig(title = " ", subTitle = "", data = tiles)))
        assertFalse(filter.hasVisibleContent(OfferZoneWidgetConfig(title = "Deals", data = OfferZoneWidgetData(emptyList()))))
        assertFalse(filter.hasVisibleContent(null))
    }
}
