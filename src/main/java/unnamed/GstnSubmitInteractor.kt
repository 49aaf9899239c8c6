package unnamed

import com.google.gson.Gson
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.UserGstnData

/** Saves a booking's GST details (the booking page's GST form); the answers come on the main thread. */
class GstnSubmitInteractor : BaseRequestManager() {

    fun saveGstDetails(bookingId: String, details: UserGstnData, onSaved: () -> Unit, onFailed: () -> Unit) {
        val url = ApiEndpoints.getBaseUrl() + "/api/v2/bookings/" + bookingId + "/gst_details"
        startRequest(ApiRequestBuilder(Any::class.java).post().url(url).body(Gson().toJson(details)).tag(requestTag)
            .listener(object : ResponseListener<Any>() {
                override fun onResponse(response: Any?) {
                    if (!isDead) onSaved()
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    if (!isDead) onFailed()
                }
            }).build())
    }
}
