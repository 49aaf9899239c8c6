package unnamed

import com.lormevan.consumer.api.model.BookingFeedback
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData
import com.lormevan.consumer.api.model.ServerErrorModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Posts a stay's rating, given on the booking page, to the booking feedback endpoint; the answer may
 * name the page to open next.
 */
class FeedbackDataSource : BaseRequestManager() {

    suspend fun submitRating(bookingId: String?, rating: Int): ApiResult<UserFeedbackDialogSubmitData?> =
        suspendCancellableCoroutine { continuation ->
            val feedback = BookingFeedback().apply {
                receiverEntityUniqId = bookingId
                selectedLabel = rating.toString()
            }
            startRequest(ApiRequestBuilder(UserFeedbackDialogSubmitData::class.java)
                .post()
                .url(ApiEndpoints.getBookingFeedbackUrl())
                .body(feedback.toJson())
                .tag(requestTag)
                .listener(object : ResponseListener<UserFeedbackDialogSubmitData>() {
                    override fun onResponse(response: UserFeedbackDialogSubmitData?) {
                        continuation.resume(ApiResult.success(response))
                    }

                    override fun onErrorResponse(error: ServerErrorModel?) {
                        continuation.resume(ApiResult.error(error))
                    }
                }).build())
        }
}
