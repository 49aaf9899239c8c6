package unnamed

import com.google.gson.Gson
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.search_v2.network.model.SearchResultsResponse

/**
 * Fetches a page of a search's listing from the server. Widgets are read through JsonUtils' Gson
 * (GsonTypeAdapters); unknown types are dropped. The answer reaches [callback] on the main thread.
 */
class SearchResultsRepository : BaseRequestManager() {

    fun fetchSearchResults(url: String, callback: (DataResult<SearchResultsResponse>) -> Unit) {
        cancelRequestWithTag(requestTag)
        startRequest(
            ApiRequestBuilder(String::class.java)
                .get()
                .url(url)
                .tag(requestTag)
                .listener(object : ResponseListener<String>() {
                    override fun onResponse(response: String?) {
                        callback(
                            try {
                                DataResult.Success(GSON.fromJson(response, SearchResultsResponse::class.java))
                            } catch (e: RuntimeException) {
                                DataResult.Failure(e.message.orEmpty(), throwable = e)
                            }
                        )
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        callback(DataResult.Failure(error?.message.orEmpty(), error?.code, error))
                    }
                }).build()
        )
    }

    companion object {
        private val GSON: Gson = JsonUtils.gson
    }
}
