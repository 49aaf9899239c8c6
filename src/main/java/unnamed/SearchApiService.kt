package unnamed

import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.sp1.data.model.ModifiedWidget
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1Response
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Search page 1's requests (its widgets, the deal it runs for) and the widgets that it shows, as its plugins change them. */
interface SearchApiService {
    suspend fun fetchSp1(url: String?): DataResult<SearchPage1Response>

    suspend fun fetchDeal(url: String): DataResult<HomePageItem>

    fun saveWidgets(widgets: List<OyoWidgetConfig>)

    fun currentWidgets(): List<OyoWidgetConfig>

    fun reset()

    /** The widget of the same id takes the new config: isUpdated with its index, else nothing changed. */
    suspend fun updateWidget(widget: OyoWidgetConfig): ModifiedWidget

    suspend fun removeWidget(widget: OyoWidgetConfig): ModifiedWidget
}

class DefaultSearchApiService : BaseRequestManager(), SearchApiService {
    private val widgets = mutableListOf<OyoWidgetConfig>()

    override suspend fun fetchSp1(url: String?) = get(url, SearchPage1Response::class.java)

    override suspend fun fetchDeal(url: String) = get(url, HomePageItem::class.java).also {
        if (it is DataResult.Success) lastDeal = it.data
    }

    override fun saveWidgets(widgets: List<OyoWidgetConfig>) {
        synchronized(this.widgets) {
            this.widgets.clear()
            this.widgets.addAll(widgets)
        }
    }

    override fun currentWidgets(): List<OyoWidgetConfig> = synchronized(widgets) { widgets.toList() }

    override fun reset() {
        synchronized(widgets) { widgets.clear() }
    }

    override suspend fun updateWidget(widget: OyoWidgetConfig): ModifiedWidget = synchronized(widgets) {
        val index = widgets.indexOfFirst { it.id == widget.id }
        if (index < 0) return ModifiedWidget()
        widgets[index] = widget
        ModifiedWidget(isUpdated = true, index = index, widget = widget)
    }

    override suspend fun removeWidget(widget: OyoWidgetConfig): ModifiedWidget = synchronized(widgets) {
        val index = widgets.indexOfFirst { it.id == widget.id }
        if (index < 0) return ModifiedWidget()
        widgets.removeAt(index)
        ModifiedWidget(isRemoved = true, index = index, widget = widget)
    }

    private suspend fun <T> get(url: String?, type: Class<T>): DataResult<T> = suspendCancellableCoroutine { continuation ->
        startRequest(ApiRequestBuilder(String::class.java).get().url(url).tag(requestTag)
            .listener(object : ResponseListener<String>() {
                override fun onResponse(response: String?) {
                    val result = try {
                        DataResult.Success(JsonUtils.gson.fromJson(response, type))
                    } catch (e: RuntimeException) {
                        DataResult.Failure(e.message.orEmpty(), throwable = e)
                    }
                    if (continuation.isActive) continuation.resume(result)
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    if (continuation.isActive) continuation.resume(DataResult.Failure(error?.message.orEmpty(), error?.code, error))
                }
            }).build())
        continuation.invokeOnCancellation { cancelRequestWithTag(requestTag) }
    }

    companion object {
        /** The last deal answered, which heads the deal-flow page (DealsApi). */
        @Volatile
        var lastDeal: HomePageItem? = null
    }
}
