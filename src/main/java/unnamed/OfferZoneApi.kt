package unnamed

import com.lormevan.consumer.offerzone.model.api.OfferZoneWidgets

/** The offer zone page's widgets from the API (GET offer_zone_page?lat_lon=); the call blocks. */
class OfferZoneApi(private val api: BookingConfirmationApi = BookingConfirmationApi()) : OfferZoneDataSource {

    override fun getOfferZoneWidgets(latLon: String): ApiResult<OfferZoneWidgets> {
        val result = api.call("GET", ApiEndpoints.getBaseUrl() + "/api/v2/offer_zone_page?lat_lon=" + latLon, null,
            OfferZoneWidgets::class.java)
        return ApiResult(result.status, result.data, result.error)
    }
}
