package unnamed

import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * What a review row asks of its presenter: send the review's "helpful" CTA and hand back the
 * server's answer.
 */
interface ReviewPresenter {
    fun markHelpful(cta: CTA?, onResult: (HelpfulMarkingResponse) -> Unit, suppressBroadcast: Boolean)
}
