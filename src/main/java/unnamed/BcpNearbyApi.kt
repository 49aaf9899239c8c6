package unnamed

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.api.BcpNearbyData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaceRouteData
import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion

/** The nearby screen's requests; each answer comes back as an ApiResult on the main thread. */
class BcpNearbyApi : BaseRequestManager() {

    /** A place the search found. */
    class PlaceSuggestion(
        @SerializedName("display_name") private val displayName: String? = null,
        @SerializedName("place_id") private val placeId: String? = null
    ) : INearbyPlaceSuggestion {
        override fun getDisplayName() = displayName

        override fun getPlaceId() = placeId
    }

    class PlaceSuggestions(@SerializedName("suggestions") val suggestions: List<PlaceSuggestion>? = null)

    fun fetchNearby(url: String, callback: (ApiResult<BcpNearbyData>) -> Unit) = get(url, BcpNearbyData::class.java, callback)

    fun searchPlaces(url: String, callback: (ApiResult<PlaceSuggestions>) -> Unit) = get(url, PlaceSuggestions::class.java, callback)

    fun fetchRoute(url: String, callback: (ApiResult<NearbyPlaceRouteData>) -> Unit) =
        get(url, NearbyPlaceRouteData::class.java, callback)

    private fun <T> get(url: String, type: Class<T>, callback: (ApiResult<T>) -> Unit) {
        startRequest(ApiRequestBuilder(type).get().url(url).tag(requestTag).listener(object : ResponseListener<T>() {
            override fun onResponse(response: T?) {
                if (!isDead) callback(ApiResult.success(response))
            }

            override fun onErrorResponse(error: ServerErrorModel?) {
                if (!isDead) callback(ApiResult.error(error))
            }
        }).build())
    }
}
