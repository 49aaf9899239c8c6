package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.offerzone.model.api.OfferZoneWidgets

/** The offer zone widgets of a location, with the last loaded header and list kept. */
interface IOfferZoneRepository {
    suspend fun fetchOzpWidgets(latLon: String): ApiResult<OfferZoneWidgets>

    fun getWidgets(): List<OyoWidgetConfig>?

    fun getHeaderWidget(): OyoWidgetConfig?
}
