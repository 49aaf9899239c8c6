package unnamed

import com.lormevan.consumer.api.model.Hotel

// The names that the booking page's similar hotels plugin (BcpSimilarHotelWidgetPlugin) gives the home hotel
// widgets' plugin types.

typealias WidgetDataUpdater<T> = WidgetConfigObserver<T>

typealias DataSourceHelper = DataSourceHandler

typealias DataSourceCallbacks = DataSourceListener

typealias WidgetEventHandler = HotelWidgetEventListener

typealias WidgetEventAdapter = HotelListPlugin

object HotelIdUtils {
    /** The hotels' ids, as HotelListUtils.getProductIds joins them. */
    fun join(hotels: List<Hotel>?): String? = HotelListUtils.getProductIds(hotels)
}

/** A widget's data url as the request's url (ApiEndpoints.absoluteUrl). */
fun String.toRequestUrl(): String? = ApiEndpoints.absoluteUrl(this)
