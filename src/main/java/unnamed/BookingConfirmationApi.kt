package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData
import com.lormevan.consumer.home.v2.model.configs.HomeHotelResponseV2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The booking page's calls to the bookings API (ApiEndpoints' server). Each call blocks until the
 * server answers, so BookingConfirmationRepoImpl makes them on its io dispatcher.
 */
class BookingConfirmationApi {

    private val client = OkHttpClient()

    /** The page's widgets, from the URL that ApiEndpoints.getBcpUrl built. */
    fun fetchBcpWidgetsList(url: String?): ApiResult<BookingConfirmationWidgets?> =
        call("GET", url, null, BookingConfirmationWidgets::class.java)

    fun fetchHotelList(bookingId: String?, reqParams: String?): ApiResult<HomeHotelResponseV2?> =
        call("GET", booking(bookingId, "similar_hotels") + (if (reqParams.isNullOrEmpty()) "" else "?$reqParams"), null,
            HomeHotelResponseV2::class.java)

    fun fetchOffersData(bookingId: String?): ApiResult<OfferData?> =
        call("GET", booking(bookingId, "offers"), null, OfferData::class.java)

    fun dismissBookingNudge(bookingId: String?) {
        call("POST", booking(bookingId, "nudge/dismiss"), "{}", Any::class.java)
    }

    fun modifyGuestName(bookingId: String?, guestName: String?): ApiResult<Unit?> =
        call("PATCH", booking(bookingId, "guest"), JsonUtils.toJson(mapOf("guest_name" to guestName)), Any::class.java).withoutData()

    /** The booking to pay for, with the service charges that are waived. */
    fun getPaymentNavigationData(bookingId: String?, serviceChargesExemptedAmount: Double, isPartial: Boolean): ApiResult<BcpPaymentNavigationData> {
        val url = booking(bookingId, "") + "?service_charges_exempted=$serviceChargesExemptedAmount&partial=$isPartial"
        val result = call("GET", url, null, Booking::class.java)
        return ApiResult(result.status, result.data?.let { BcpPaymentNavigationData(it) }, result.error)
    }

    fun updateUserBookingData(bookingId: String?, extraData: String?): ApiResult<Unit?> =
        call("PATCH", booking(bookingId, ""), extraData ?: "{}", Any::class.java).withoutData()

    /** Cancels the booking for the reason of that id; the page builds its own record of a success. */
    fun cancelBooking(bookingId: String?, status: Int, params: MutableMap<String, String?>?): ApiResult<BcpCancelLoggerModel> {
        val body = HashMap<String, Any?>(params.orEmpty()).apply { put("reason_id", status) }
        val result = call("POST", booking(bookingId, "cancel"), JsonUtils.toJson(body), Any::class.java)
        return ApiResult(result.status, null, result.error)
    }

    private fun booking(bookingId: String?, path: String): String =
        ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + bookingId + (if (path.isEmpty()) "" else "/$path")

    private fun <T> ApiResult<T?>.withoutData(): ApiResult<Unit?> = ApiResult(status, if (status == ApiResult.Status.SUCCESS) Unit else null, error)

    fun <T> call(method: String, url: String?, body: String?, type: Class<T>): ApiResult<T?> {
        if (url == null) return ApiResult.error(error(0, "no url"))
        return try {
            val requestBody = body?.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).method(method, requestBody)
            RequestHeaders.getAuthHeaders().forEach { (name, value) -> if (value != null) request.header(name, value) }
            client.newCall(request.build()).execute().use { response ->
                val text = response.body?.string()
                if (!response.isSuccessful) {
                    ApiResult.error(error(response.code, text))
                } else {
                    ApiResult.success(if (text.isNullOrEmpty()) null else JsonUtils.fromJsonString(text, type))
                }
            }
        } catch (e: IOException) {
            ApiResult.error(error(ServerErrorModel.OyoErrorCode.SERVER_CONNECTION_EXCEPTION.code, e.message))
        } catch (e: IllegalArgumentException) {
            ApiResult.error(error(ServerErrorModel.OyoErrorCode.BAD_URL_EXCEPTION.code, e.message))
        }
    }

    private fun error(code: Int, message: String?): ServerErrorModel =
        ServerErrorModel.Builder(code).setMessage(message).setErrorMessage(message)
            .setType(ServerErrorModel.ErrorType.API).build()
}

/** The same data source under the name that the payment widget's plugin builds it by. */
typealias PaymentDataSource = BookingConfirmationApi

/** The same data source under the name that the similar-hotels plugin's repository builds it by. */
typealias BookingDataSourceImpl = BookingConfirmationApi
