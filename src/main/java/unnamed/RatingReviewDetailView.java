package unnamed;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

/**
 * The reviews screen as its presenter drives it, and the toolbar's sort and action taps.
 */
public interface RatingReviewDetailView {
    void initViews();

    void finishLoading();

    void onReviewsLoaded(RatingReviewDetailData data);

    void resetReviews();

    void showReportSheet(ReviewData review, int position, ReportData reportData);

    void onSortClicked();

    void onActionClicked();
}
