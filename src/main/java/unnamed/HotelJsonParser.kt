package unnamed

import org.json.JSONObject

/** Reads the hotel data that the mobile-web pages send over the JS bridge. */
object HotelJsonParser {

    @JvmStatic
    fun parseHotel(data: JSONObject?): HotelSummaryDL? = data?.let { HotelSummaryDL(it) }

    /** An empty summary is no hotel. */
    @JvmStatic
    fun parseSummary(data: JSONObject?): HotelSummaryDL? = data?.takeIf { it.length() > 0 }?.let { HotelSummaryDL(it) }
}
