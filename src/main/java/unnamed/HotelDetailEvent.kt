package unnamed

/** A hotel page opened in the mobile web: run on the main thread, it records the hotel as the last one viewed. */
class HotelDetailEvent(private val summary: HotelSummaryDL?) : Runnable {
    override fun run() {
        HotelCacheRegistry.getInstance().put("hotel_detail_page", summary)
    }
}
