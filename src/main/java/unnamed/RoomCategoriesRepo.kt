package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.hotel_v2.model.RoomCategoriesPageResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The room categories page's call: its request (url and body, as the hotel page gives them) posted. */
class RoomCategoriesRepo : BaseRequestManager() {

    suspend fun fetchRoomCategories(requestUrl: String, requestBody: String): ApiResult<RoomCategoriesPageResponse?> =
        suspendCancellableCoroutine { continuation ->
            startRequest(ApiRequestBuilder(RoomCategoriesPageResponse::class.java)
                .post()
                .url(ApiEndpoints.absoluteUrl(requestUrl))
                .body(requestBody)
                .tag(requestTag)
                .listener(object : ResponseListener<RoomCategoriesPageResponse>() {
                    override fun onResponse(response: RoomCategoriesPageResponse?) {
                        continuation.resume(ApiResult.success(response))
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        continuation.resume(ApiResult.error(error))
                    }
                }).build())
        }
}
