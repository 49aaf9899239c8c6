package unnamed

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.lormevan.consumer.bookingconfirmation.model.api.BcpNearbyData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlace
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaceRouteData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaces
import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion

/**
 * The booking page's nearby screen (BcpNearbyFragment): the booking's places around the hotel in
 * groups, a group's places, a search for places and the way to the one picked.
 */
class BcpNearbyViewModel(private val useCase: BcpNearbyUseCase) : ViewModel() {

    val initializedLiveData = MutableLiveData<Boolean>()
    val nearbyDataLiveData = MutableLiveData<ApiResult<BcpNearbyData>>()
    val placesLiveData = MutableLiveData<List<NearbyPlace?>?>()
    val suggestionsLiveData = MutableLiveData<List<INearbyPlaceSuggestion>>()
    val routeLiveData = MutableLiveData<ApiResult<NearbyPlaceRouteData>>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private var router: NearbyRouter? = null
    private var groups: List<NearbyPlaces>? = null

    fun parseArgs(args: Bundle?) = NearbyArgs(args?.getString("invoice_number"), args?.getString("ga_category"))

    fun setRouter(router: NearbyRouter) {
        this.router = router
    }

    /** The screen can open only for a booking. */
    fun initWithArgs(args: Bundle?) {
        initializedLiveData.value = !parseArgs(args).invoiceNumber.isNullOrEmpty()
    }

    fun loadData() {
        val router = router ?: return
        loadingLiveData.value = true
        useCase.loadNearby(router) {
            loadingLiveData.value = false
            groups = it.data?.getNearbyPlacesData()?.getPlaces()
            nearbyDataLiveData.value = it
        }
    }

    fun selectTab(position: Int) {
        placesLiveData.value = groups?.getOrNull(position)?.getPlaces()
    }

    /** An action names a group of places: its places are shown. */
    fun handleAction(action: String?) {
        groups?.firstOrNull { it.getTitle() == action }?.let { placesLiveData.value = it.getPlaces() }
    }

    fun searchPlaces(query: String?, lat: Double, lng: Double, radius: Long) {
        val router = router ?: return
        query ?: return
        useCase.searchPlaces(router, query, lat, lng, radius) { suggestionsLiveData.value = it }
    }

    /** The way from the origin to a place; source and title say where it was picked (tab or search). */
    fun selectPlace(origin: LatLng, placeId: String?, destination: LatLng?, source: String, title: String?) {
        val router = router ?: return
        loadingLiveData.value = true
        useCase.route(router, origin, placeId, destination) {
            loadingLiveData.value = false
            routeLiveData.value = it
        }
    }
}
