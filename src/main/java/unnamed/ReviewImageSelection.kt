package unnamed

import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData

/** A tapped grid image: the reviews shown, the image's index in the grid and in its own review. */
data class ReviewImageSelection(
    val reviews: List<ReviewData>,
    val imageIndex: Int?,
    val reviewImageIndex: Int?
)
