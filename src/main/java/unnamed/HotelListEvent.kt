package unnamed

/** A hotel list opened in the mobile web: run on the main thread, it records the list as the last one viewed. */
class HotelListEvent(private val summary: HotelSummaryDL?) : Runnable {
    override fun run() {
        HotelCacheRegistry.getInstance().put("list_page", summary)
    }
}
