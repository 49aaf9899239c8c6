package unnamed

import com.lormevan.consumer.core.api.model.TripData

/** Told the trip button tapped in the trip-type list, with its position. */
interface TripDataListener {
    fun onItemSelected(selectedTripData: TripData, position: Int)
}
