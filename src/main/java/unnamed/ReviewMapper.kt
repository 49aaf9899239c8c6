package unnamed

import com.lormevan.consumer.hotel_v2.model.GridAllReviewImagesConfig
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData

/** The reviews of a page of the review-image grid, in order, without the empty entries. */
class ReviewMapper {
    fun map(config: GridAllReviewImagesConfig): ArrayList<ReviewData> =
        ArrayList(config.data?.reviews.orEmpty().filterNotNull())
}
