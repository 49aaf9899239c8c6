package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface RatingReviewRowViewGeneratedInjector {
    void injectRatingReviewRowView(RatingReviewRowView instance);
}
