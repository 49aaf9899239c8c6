package unnamed

import com.lormevan.consumer.standin.ApiStandInRule
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HotelRatePlanViewModelTest {

    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        // Hotel 101 has two room categories, hotel 102 none; any other hotel is refused.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/rate_plans/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestBody.readBytes().decodeToString()}"
            val (code, json) = when (exchange.requestURI.path.substringAfterLast('/')) {
                "101" -> 200 to """{"title":"Choose your room","data":{"content_list":[{"category_id":3,"name":"Classic"},{"category_id":5,"name":"Deluxe"}]}}"""
                "102" -> 200 to """{"title":"Choose your room","data":{"content_list":[]}}"""
                else -> 404 to """{"message":"No rooms for this hotel"}"""
            }
            val body = json.toByteArray()
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(hotelId: Int) = "http://127.0.0.1:${server.address.port}/rate_plans/$hotelId"

    private fun viewModel() = HotelRatePlanViewModel(HotelRatePlanRepository(RatePlanApi()))

    @Test
    fun theSheetLoadsTheRoomCategoriesWithTheCtaBody() {
        val viewModel = viewModel()
        viewModel.loadRatePlans(url(101), """{"hotel_id":101}""", null)

        val config = ApiStandInRule.await(viewModel.getRatePlanConfig())
        assertEquals("Choose your room", config.title)
        assertEquals(listOf("Classic", "Deluxe"), config.data?.mrcList?.map { it.name })
        assertEquals(listOf("POST {\"hotel_id\":101}"), requests)
        assertFalse(viewModel.getLoadingState().value!!)
    }

    @Test
    fun aHotelWithoutRoomsClosesTheSheetAndAFailureReportsTheServersMessage() {
        val empty = viewModel()
        empty.loadRatePlans(url(102), null, null)
        ApiStandInRule.await(empty.getDismissEvent())
        assertNull(empty.getRatePlanConfig().value)
        assertEquals("GET ", requests[0])

        val refused = viewModel()
        refused.loadRatePlans(url(999), null, null)
        assertEquals("No rooms for this hotel", ApiStandInRule.await(refused.getErrorMessage()))
        assertFalse(refused.getLoadingState().value!!)
    }
}
