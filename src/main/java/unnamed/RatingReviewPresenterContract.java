package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;

/**
 * The reviews screen's presenter: what the screen tells it, and the review requests' results.
 */
public interface RatingReviewPresenterContract {
    void start();

    void onLoadMore();

    void onSortClicked();

    void onSortOptionSelected(String sortOption);

    void onFilterSelected(String filter);

    void onReviewImageClicked(ReviewData review, int imagePosition, ReportData reportData);

    void onReviewsFetched(RatingReviewDetailData data);

    void onReviewsFetchFailed(ServerErrorModel error, Integer offset);
}
