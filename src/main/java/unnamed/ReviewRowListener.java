package unnamed;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

/**
 * Told when an image of a review row is tapped: the review, the image's position and the report
 * data that the image viewer offers.
 */
public interface ReviewRowListener {
    void onReviewImageClicked(ReviewData reviewData, int position, ReportData reportData);
}
