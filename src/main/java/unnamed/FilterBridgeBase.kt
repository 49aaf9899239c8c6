package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.network.model.AppliedFiltersConfig
import com.lormevan.consumer.search_v2.network.model.FilterPageHeaderConfig
import com.lormevan.consumer.search_v2.network.model.HorizontalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.RangeFilterConfig
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse
import com.lormevan.consumer.search_v2.network.model.VerticalSelectiveFilterConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the filter page of a search from the server; the filters in force go as the JSON body,
 * key by key. Widgets of a type that the filter page doesn't show are dropped.
 */
class FilterBridgeBase : BaseRequestManager(), SearchFilterRepository {

    override suspend fun fetchSearchFilters(url: String, filterStore: FilterStore): DataResult<SearchFiltersResponse> =
        suspendCancellableCoroutine { continuation ->
            startRequest(
                ApiRequestBuilder(String::class.java)
                    .post()
                    .body(GSON.toJson(filterStore.all))
                    .url(url)
                    .tag(requestTag)
                    .listener(object : ResponseListener<String>() {
                        override fun onResponse(response: String?) {
                            val result = try {
                                DataResult.Success(GSON.fromJson(response, SearchFiltersResponse::class.java))
                            } catch (e: RuntimeException) {
                                DataResult.Failure(e.message.orEmpty(), throwable = e)
                            }
                            if (continuation.isActive) continuation.resume(result)
                        }

                        override fun onErrorResponse(error: ServerErrorModel?) {
                            if (continuation.isActive) {
                                continuation.resume(DataResult.Failure(error?.message.orEmpty(), error?.code, error))
                            }
                        }
                    }).build()
            )
            continuation.invokeOnCancellation { cancelRequestWithTag(requestTag) }
        }

    companion object {
        private val GSON: Gson = GsonBuilder()
            .registerTypeAdapter(OyoWidgetConfig::class.java, JsonDeserializer { json, _, context ->
                val type = json.asJsonObject.get("type")?.asString
                widgetClass(type)?.let { context.deserialize<OyoWidgetConfig>(json, it) }
            })
            .create()

        fun widgetClass(type: String?): Class<out OyoWidgetConfig>? = when (type) {
            "selective_vertical_filter" -> VerticalSelectiveFilterConfig::class.java
            "selective_horizontal_filter" -> HorizontalSelectiveFilterConfig::class.java
            "range_filter" -> RangeFilterConfig::class.java
            "applied_filter_header" -> AppliedFiltersConfig::class.java
            "filter_page_header" -> FilterPageHeaderConfig::class.java
            else -> null
        }
    }
}
