package unnamed

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.network.okhttp.HttpRequest

/**
 * The calls of the home page's unprocessed-booking widget (PartialDataPresenter): the booking's
 * payment data from the widget's action url, and the cancellation of the booking. The answers
 * come on the main thread.
 */
class PartialDataInteractor : BaseRequestManager() {

    interface Callback {
        fun setLoadingState(loading: Boolean)

        fun bindPartialData(config: BookingPartialPaymentWidgetConfig?, booking: Booking?)
    }

    /** What the action url answers: the booking and its partial-payment widget. */
    class PartialData(
        @SerializedName("booking") val booking: Booking? = null,
        @SerializedName("partial_payment_widget") val config: BookingPartialPaymentWidgetConfig? = null
    )

    fun fetchPartialData(url: String, callback: Callback) {
        startRequest(ApiRequestBuilder(PartialData::class.java).get().url(url).tag(requestTag)
            .listener(listener(callback) { data -> callback.bindPartialData(data?.config, data?.booking) }).build())
    }

    /** A cancelled booking has no payment data left to show. */
    fun cancelUnprocessedBooking(bookingId: String, callback: Callback) {
        val url = ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + bookingId + "/cancel"
        startRequest(ApiRequestBuilder(Any::class.java).post().url(url).body("{}").tag(requestTag)
            .listener(listener(callback) { callback.bindPartialData(null, null) }).build())
    }

    /** Loading shows from the request's start until its answer; a manager that was stopped drops the answer. */
    private fun <T> listener(callback: Callback, onData: (T?) -> Unit) = object : ResponseListener<T>() {
        override fun onRequestStarted(request: HttpRequest<T>?) {
            if (!isDead) callback.setLoadingState(true)
        }

        override fun onResponse(response: T?) {
            if (isDead) return
            callback.setLoadingState(false)
            onData(response)
        }

        override fun onErrorResponse(error: ServerErrorModel?) {
            if (!isDead) callback.setLoadingState(false)
        }
    }
}
