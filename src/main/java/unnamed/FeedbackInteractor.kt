package unnamed

import com.lormevan.consumer.api.model.BookingFeedback
import com.lormevan.consumer.api.model.PendingFeedback
import com.lormevan.consumer.api.model.ServerErrorModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The feedback screen's calls: the pending feedback form of a booking, read from the URL that a
 * link carries, and the guest's answers, posted to the booking feedback endpoint.
 */
class FeedbackInteractor : BaseRequestManager() {

    suspend fun fetchFeedbackFromUrl(url: String): ApiResult<PendingFeedback?> =
        suspendCancellableCoroutine { continuation ->
            startRequest(ApiRequestBuilder(PendingFeedback::class.java)
                .get()
                .url(url)
                .tag(requestTag)
                .listener(object : ResponseListener<PendingFeedback>() {
                    override fun onResponse(response: PendingFeedback?) {
                        continuation.resume(ApiResult.success(response))
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        continuation.resume(ApiResult.error(error))
                    }
                }).build())
        }

    /** The server answers with a free-form JSON object, handed on as it is. */
    fun submitFeedback(feedback: BookingFeedback, listener: ResponseListener<HotelPolicyExtraData>) {
        startRequest(ApiRequestBuilder(String::class.java)
            .post()
            .url(ApiEndpoints.getBookingFeedbackUrl())
            .body(feedback.toJson())
            .tag(requestTag)
            .listener(object : ResponseListener<String>() {
                override fun onResponse(response: String?) {
                    listener.onResponse(HotelPolicyExtraData.Adapter().fromJson(response))
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    listener.onErrorResponse(error)
                }
            }).build())
    }
}
