package unnamed

import android.os.Looper
import com.lormevan.consumer.search_v2.network.model.HotelCardData
import com.lormevan.consumer.search_v2.network.model.MetaData
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listing's hotels as the map holds them: one marker a hotel, cards for the picked ones. */
@RunWith(RobolectricTestRunner::class)
class SearchResultMapUseCaseImpTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val useCase = SearchResultMapUseCaseImp(scope, scope)

    private fun hotel(id: Int, title: String) =
        SearchResultsHotelConfig(HotelCardData(MetaData(id = id, latitude = 12.9, longitude = 77.6), title = title))

    @Test
    fun aHotelSeenTwiceKeepsItsFirstCardAndMarkersFollowTheLoadOrder() {
        useCase.setHotelConfigList(listOf(hotel(7, "First"), hotel(9, "Other"), hotel(7, "Again")), 0)
        shadowOf(Looper.getMainLooper()).idle()

        val markers = useCase.getHotelMarkersLiveData().value!!
        assertEquals(listOf(7 to 0, 9 to 1), markers.map { it.hotelId to it.index })
        assertEquals("First", useCase.findHotelConfig(7)?.data?.title)
    }

    @Test
    fun theMapCardsAreCopiesOfThePickedHotels() {
        val picked = hotel(9, "Other")
        useCase.setHotelConfigList(listOf(hotel(7, "First"), picked), 0)

        useCase.setListForMapHotelCard(setOf(9))
        shadowOf(Looper.getMainLooper()).idle()

        val cards = useCase.getHotelCardListLiveData().value!!
        assertEquals(listOf("Other"), cards.map { it.data?.title })
        assertNotSame(picked, cards[0])
        assertEquals(9, cards[0].hotelId)
    }
}
