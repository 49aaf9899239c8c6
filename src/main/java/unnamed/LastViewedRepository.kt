package unnamed

import com.lormevan.consumer.search.model.LastViewedListingHotel

/** The hotels the user viewed last, newest first, as the home rows of hotels read them. */
object LastViewedRepository {

    @JvmStatic
    fun getRecentHotels(): List<LastViewedListingHotel>? = LastViewedHotelStore.getLastViewedHotels()

    @JvmStatic
    fun getLastViewedHotels(): List<LastViewedListingHotel>? = LastViewedHotelStore.getLastViewedHotels()
}
