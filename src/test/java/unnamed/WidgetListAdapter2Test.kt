package unnamed

import android.widget.FrameLayout
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig
import com.lormevan.consumer.search_v2.network.model.HotelCardData
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.presentation.ui.view.listing.SearchResultsHotelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search listing's widget list: each config gets the row of its type, bound to it. */
@RunWith(RobolectricTestRunner::class)
class WidgetListAdapter2Test {

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = WidgetListAdapter2(context, SearchEventHub(), null, null, "Search Page")

    private fun rowFor(config: OyoWidgetConfig): BaseWidgetPresenter<*> {
        adapter.submitWidgets(listOf(config))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder as BaseWidgetPresenter<*>
    }

    @Test
    fun aHotelOfTheListingGetsAHotelCardShowingTheHotel() {
        val row = rowFor(SearchResultsHotelConfig(HotelCardData(title = "Sea View Residency")))

        assertTrue(row is ListingWidgetPresenter)
        assertEquals("Sea View Residency", (row.itemView as SearchResultsHotelView).binding.titleView.text.toString())
    }

    @Test
    fun aTypeTheListDoesNotKnowGetsTheFallbackRow() {
        val config = RecommendedHotelWidgetConfig()

        val row = rowFor(config)

        assertTrue(row is FallbackWidgetPresenter)
        // a row without a view of its own shows nothing, not its type's name
        assertEquals(android.view.View.GONE, (row.itemView as PlainWidgetView).visibility)
    }
}
