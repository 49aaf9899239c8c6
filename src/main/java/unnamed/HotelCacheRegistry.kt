package unnamed

/** The last hotel data that each mobile-web page type reported, by page type. */
class HotelCacheRegistry private constructor() {
    private val summaries = HashMap<String, HotelSummaryDL?>()

    @Synchronized
    fun put(pageType: String, summary: HotelSummaryDL?) {
        summaries[pageType] = summary
    }

    @Synchronized
    fun get(pageType: String): HotelSummaryDL? = summaries[pageType]

    companion object {
        private val instance = HotelCacheRegistry()

        @JvmStatic
        fun getInstance(): HotelCacheRegistry = instance
    }
}
