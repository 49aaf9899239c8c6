package unnamed

import com.google.gson.Gson
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.search_v2.domain.models.FilterStore
import com.lormevan.consumer.search_v2.network.model.SearchFiltersResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the filter page of a search from the server; the filters in force go as the JSON body,
 * key by key. Widgets are read through JsonUtils' Gson (GsonTypeAdapters); unknown types are dropped.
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
        private val GSON: Gson = JsonUtils.gson
    }
}
