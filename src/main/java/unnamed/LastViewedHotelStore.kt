package unnamed

import com.lormevan.consumer.search.model.LastViewedListingHotel

/**
 * The hotels the user viewed last, newest first: the hotel page adds one when it opens, the home
 * page reads them for its recently viewed widget. A hotel viewed again moves to the front.
 */
object LastViewedHotelStore {

    private const val MAX_HOTELS = 10

    private val hotels = ArrayList<LastViewedListingHotel>()

    @JvmStatic
    @Synchronized
    fun add(hotel: LastViewedListingHotel) {
        hotels.removeAll { it.hotelId == hotel.hotelId }
        hotels.add(0, hotel)
        while (hotels.size > MAX_HOTELS) hotels.removeAt(hotels.size - 1)
    }

    @JvmStatic
    @Synchronized
    fun getLastViewedHotels(): List<LastViewedListingHotel> = ArrayList(hotels)
}
