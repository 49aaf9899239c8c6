/*
 * Fetches offer-zone widgets on an injected dispatcher, Dispatchers.IO by default. It caches the
 * first header widget and the widget list from the latest successful response, and the synchronous
 * getters read that cache.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.offerzone.model.api.OfferZoneWidgets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfferZoneRepository constructor(
    private val dataSource: OfferZoneDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IOfferZoneRepository {

    private var headerWidget: OyoWidgetConfig? = null
    private var widgetsList: List<OyoWidgetConfig>? = null

    override suspend fun fetchOzpWidgets(latLon: String): ApiResult<OfferZoneWidgets> =
        withContext(ioDispatcher) {
            val result = dataSource.getOfferZoneWidgets(latLon)
            // A non-success result passes through unchanged and leaves the earlier cache intact,
            // so the getters return null until a first success.
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    val widgets = result.data
                    headerWidget = widgets?.headerWidgets?.getOrNull(0)
                    widgetsList = widgets?.widgetsList
                    ApiResult(ApiResult.Status.SUCCESS, result.data, null)

                }

                else -> {
                    result
                }
            }
        }

    override fun getWidgets(): List<OyoWidgetConfig>? {
        return widgetsList
    }

    override fun getHeaderWidget(): OyoWidgetConfig? {
        return headerWidget
    }

}
