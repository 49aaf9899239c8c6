package com.lormevan.consumer.bookingconfirmation

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiEndpoints
import unnamed.ApiResult
import unnamed.BookingConfirmationApi
import unnamed.BookingConfirmationRepoImpl
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class BookingConfirmationRepoImplTest {

    private lateinit var server: HttpServer
    private val requests = mutableListOf<Pair<String, String>>()

    @Before
    fun startServer() {
        // The bookings API answers 200 for booking B1 and 500 for any other booking.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}" to exchange.requestBody.readBytes().decodeToString()
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path.contains("/B1/")) 200 else 500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(ApiEndpoints.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ApiEndpoints.BASE_URL_PROPERTY)
    }

    @Test
    fun cancellingSendsTheReasonAndReportsTheServersAnswer() = runBlocking {
        val repo = BookingConfirmationRepoImpl(BookingConfirmationApi(), Dispatchers.Unconfined)

        val cancelled = repo.cancelBooking("B1", 7, mutableMapOf("comment" to "plans changed"))
        assertEquals(ApiResult.Status.SUCCESS, cancelled.status)
        assertEquals("POST /api/v2/bookings/B1/cancel", requests[0].first)
        assertTrue(requests[0].second, requests[0].second.contains("\"reason_id\":7"))
        assertTrue(requests[0].second.contains("\"comment\":\"plans changed\""))

        val refused = repo.cancelBooking("B2", 7, null)
        assertEquals(ApiResult.Status.ERROR, refused.status)
        assertEquals(500, refused.error?.code)
    }
}
