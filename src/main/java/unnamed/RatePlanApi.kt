package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig

/**
 * Fetches the rate plan sheet's room categories from the URL that the hotel page's CTA names: a
 * request with a body is posted, one without is a GET.
 */
class RatePlanApi : BaseRequestManager() {

    fun fetchRatePlans(url: String, body: String?, onLoaded: (HotelMrcConfig?) -> Unit, onFailed: (String) -> Unit) {
        val builder = ApiRequestBuilder(HotelMrcConfig::class.java).url(ApiEndpoints.absoluteUrl(url))
        if (body != null) builder.post().body(body) else builder.get()
        startRequest(builder.listener(object : ResponseListener<HotelMrcConfig>() {
            override fun onResponse(response: HotelMrcConfig?) {
                if (!isDead) onLoaded(response)
            }

            override fun onErrorResponse(error: ServerErrorModel?) {
                if (!isDead) onFailed(error?.message.orEmpty())
            }
        }).build())
    }
}
