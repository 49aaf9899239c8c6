package unnamed

/** The deep link of a hotel's page. */
object HotelDeepLinks {

    @JvmStatic
    fun getHotelDeepLink(hotelId: String): String = "https://www.bookingsite.example/h/$hotelId"
}
