package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;

/**
 * Sets RatingReviewRowView's @Inject members (DaggerAppComponent calls these).
 */
public final class RatingReviewRowViewInjector {
    private RatingReviewRowViewInjector() {
    }

    public static void injectPresenter(RatingReviewRowView instance, ReviewPresenter value) {
        instance.presenter = value;
    }
}
