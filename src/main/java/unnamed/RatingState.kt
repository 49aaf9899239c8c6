package unnamed

import com.lormevan.consumer.api.model.QuestionSection

/**
 * What the guest has given on the feedback screen so far: the ratings, the comment, the section
 * of questions that the rating picked, and whether the upload popup was shown.
 */
data class RatingState(
    val rating: Int = 0,
    val fixedRating: Int = 0,
    val comment: String? = null,
    val section: QuestionSection? = null,
    val uploadPopupShown: Boolean = false
)
