package unnamed

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.lormevan.consumer.bookingconfirmation.model.api.BcpNearbyData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaceRouteData
import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion

/** The nearby screen's data: the places, a search around a point, the way to a place. */
class BcpNearbyUseCase(private val api: BcpNearbyApi) {

    fun loadNearby(router: NearbyRouter, callback: (ApiResult<BcpNearbyData>) -> Unit) {
        api.fetchNearby(router.nearbyUrl(), callback)
    }

    /** A failed search finds nothing. */
    fun searchPlaces(router: NearbyRouter, query: String, lat: Double, lng: Double, radius: Long,
                     callback: (List<INearbyPlaceSuggestion>) -> Unit) {
        val url = Uri.parse(router.placesUrl()).buildUpon().appendQueryParameter("query", query)
            .appendQueryParameter("lat", lat.toString()).appendQueryParameter("lng", lng.toString())
            .appendQueryParameter("radius", radius.toString()).build().toString()
        api.searchPlaces(url) { callback(it.data?.suggestions.orEmpty()) }
    }

    /** The way from the origin to a place named by its id (a search's) or its position (a tab's). */
    fun route(router: NearbyRouter, origin: LatLng, placeId: String?, destination: LatLng?,
              callback: (ApiResult<NearbyPlaceRouteData>) -> Unit) {
        val builder = Uri.parse(router.routeUrl()).buildUpon()
            .appendQueryParameter("origin", origin.latitude.toString() + "," + origin.longitude)
        if (placeId != null) builder.appendQueryParameter("place_id", placeId)
        if (destination != null) {
            builder.appendQueryParameter("destination", destination.latitude.toString() + "," + destination.longitude)
        }
        api.fetchRoute(builder.build().toString(), callback)
    }
}
