package unnamed;

import com.lormevan.consumer.hotel_v2.view.ratingreviewdetail.RatingReviewDetailActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface RatingReviewDetailActivity_GeneratedInjector {
    void injectRatingReviewDetailActivity(RatingReviewDetailActivity instance);
}
