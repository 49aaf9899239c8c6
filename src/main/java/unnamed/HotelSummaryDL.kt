package unnamed

import org.json.JSONObject

/** A hotel, or a list of hotels, that a mobile-web page reported as opened: the page's data. */
class HotelSummaryDL(val data: JSONObject)
