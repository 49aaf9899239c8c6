package unnamed

import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig

/** The rate plan sheet's data: the room categories loaded through [RatePlanApi]. */
class HotelRatePlanRepository(private val api: RatePlanApi) {

    fun loadRatePlans(url: String, body: String?, onLoaded: (HotelMrcConfig?) -> Unit, onFailed: (String) -> Unit) =
        api.fetchRatePlans(url, body, onLoaded, onFailed)

    /** Drops the pending request's answer once the sheet is gone. */
    fun stop() = api.stop()
}
