package unnamed

import com.lormevan.consumer.offerzone.model.api.OfferZoneWidgets

/** Where OfferZoneRepository gets the offer zone widgets for a location ("lat,lon"); it blocks. */
interface OfferZoneDataSource {
    fun getOfferZoneWidgets(latLon: String): ApiResult<OfferZoneWidgets>
}
