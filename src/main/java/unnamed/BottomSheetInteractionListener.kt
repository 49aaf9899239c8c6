package unnamed

import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlace

/** What the nearby screen's sheet (NearbyBottomSheetView) tells its screen, and asks of it. */
interface BottomSheetInteractionListener {
    fun canSwipe(): Boolean

    fun onTabSelected()

    fun onPlacesChanged(places: List<NearbyPlace?>?)

    fun onPlaceSelected(place: NearbyPlace?)
}
