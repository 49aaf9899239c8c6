package unnamed

import android.content.Intent
import com.lormevan.consumer.api.model.HelpfulMarkingResponse
import com.lormevan.consumer.hotel_v2.model.HotelRatingReviewDataConfig
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem

/** What the hotel page's rating and reviews widget calls back: its binding, taps and helpful votes. */
interface HotelRatingReviewWidgetViewPlugin {
    fun onBind()

    fun onCtaTracked()

    fun trackSeeAllClick(title: String)

    fun onReviewImageShown()

    fun onImageSelected(image: ReviewImageItem)

    /**
     * A helpful vote made on a review row (the "helpful_marking" broadcast, its result_data): the
     * row's place among the config's reviews and the result, when the vote is for one of them.
     */
    fun onHelpfulMarkingReceived(
        intent: Intent?,
        config: HotelRatingReviewDataConfig?,
        update: (Int, HelpfulMarkingResponse) -> Unit
    )
}
