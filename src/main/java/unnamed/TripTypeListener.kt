package unnamed

import com.lormevan.consumer.core.api.model.TripTypeFiltersData

/** Told the trip type picked in the trip-type widget, or null when none is. */
interface TripTypeListener {
    fun onTripTypeSelected(filtersData: TripTypeFiltersData?)
}
