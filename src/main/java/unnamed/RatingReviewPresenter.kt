package unnamed

import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * Marks a review helpful (or takes the mark back) by sending the request that the review's like
 * CTA carries; a CTA without a request URL sends nothing. Failed requests leave the row as it is.
 */
class RatingReviewPresenter(
    private val mapper: RatingReviewMapper,
    @Suppress("UNUSED_PARAMETER") dispatchers: AppDispatchers
) : BaseRequestManager(), ReviewPresenter {

    override fun markHelpful(cta: CTA?, onResult: (HelpfulMarkingResponse) -> Unit, suppressBroadcast: Boolean) {
        val request = cta?.ctaData?.request ?: return
        val url = request.url ?: return
        val builder = ApiRequestBuilder(HelpfulMarkingResponse::class.java)
        if ("GET".equals(request.type, ignoreCase = true)) {
            builder.get()
        } else {
            builder.post().body(mapper.toRequestBody(request.body))
        }
        startRequest(builder.url(url)
            .tag(requestTag)
            .listener(object : ResponseListener<HelpfulMarkingResponse>() {
                override fun onResponse(response: HelpfulMarkingResponse) {
                    onResult(response)
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    Logger.debug("RatingReviewPresenter", "helpful marking failed: " + error?.message)
                }
            }).build())
    }
}
