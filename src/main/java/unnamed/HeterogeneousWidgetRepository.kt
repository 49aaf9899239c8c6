package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.home.v3.model.HeterogeneousMultiMediaWidgetConfig
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Loads a heterogeneous multimedia row's config from its data URL. */
class HeterogeneousWidgetRepository : BaseRequestManager() {

    suspend fun fetchConfig(url: String?): DataResult<HeterogeneousMultiMediaWidgetConfig> =
        suspendCancellableCoroutine { continuation ->
            startRequest(
                ApiRequestBuilder(String::class.java)
                    .get()
                    .url(url)
                    .tag(requestTag)
                    .listener(object : ResponseListener<String>() {
                        override fun onResponse(response: String?) {
                            val result = try {
                                DataResult.Success(JsonUtils.gson.fromJson(response, HeterogeneousMultiMediaWidgetConfig::class.java))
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
}
