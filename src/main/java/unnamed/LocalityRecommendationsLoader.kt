package unnamed

import com.lormevan.consumer.api.model.City
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchLocalityRecommendationsResponse
import com.lormevan.consumer.api.model.ServerErrorModel

/**
 * Loads the stays recommended on a city's localities page (the city's search for the page's dates
 * and rooms). The answer reaches the callback on the main thread, with the dates and rooms asked.
 */
class LocalityRecommendationsLoader : BaseRequestManager() {

    interface Callback {
        fun onSuccess(response: SearchLocalityRecommendationsResponse?, startDate: String?, endData: String?, roomsConfig: RoomsConfig?)

        fun onError(error: String?)
    }

    fun fetchRecommendations(city: City, callback: Callback, checkIn: SearchDate, checkOut: SearchDate, roomsConfig: RoomsConfig) {
        cancelRequestWithTag(requestTag)
        startRequest(
            ApiRequestBuilder(String::class.java)
                .get()
                .url(ApiEndpoints.getLocalityRecommendationsUrl(city.id, checkIn.date, checkOut.date,
                    roomsConfig.roomCount, roomsConfig.totalGuestsCount))
                .tag(requestTag)
                .listener(object : ResponseListener<String>() {
                    override fun onResponse(response: String?) {
                        try {
                            callback.onSuccess(JsonUtils.gson.fromJson(response, SearchLocalityRecommendationsResponse::class.java),
                                checkIn.date, checkOut.date, roomsConfig)
                        } catch (e: RuntimeException) {
                            callback.onError(e.message)
                        }
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        callback.onError(error?.message)
                    }
                }).build()
        )
    }
}
