package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData

/**
 * The request a CTA names (a booking card's feedback collection): its answer goes to the listener,
 * null when the request fails.
 */
class CtaInteractor : BaseRequestManager() {

    interface Listener {
        fun showFeedbackCollection(feedbackCollection: FeedbackCollectionData?)
    }

    fun fetch(url: String, listener: Listener) {
        startRequest(ApiRequestBuilder(FeedbackCollectionData::class.java).get().url(url).tag(requestTag)
            .listener(object : ResponseListener<FeedbackCollectionData>() {
                override fun onResponse(response: FeedbackCollectionData?) {
                    if (!isDead) listener.showFeedbackCollection(response)
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    if (!isDead) listener.showFeedbackCollection(null)
                }
            }).build())
    }
}
