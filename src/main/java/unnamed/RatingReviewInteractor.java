package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;

/**
 * Fetches pages of a hotel's reviews and hands each result to the reviews presenter.
 */
public class RatingReviewInteractor extends BaseRequestManager {

    /**
     * filterType is the review source tab (0 own reviews, 1 all, 2 Google); sort and source are sent
     * only when given.
     */
    public void getRatingReviews(final RatingReviewPresenterContract callback, int hotelId, final int offset, int limit,
                                 String sort, String tag, int filterType, String source) {
        startRequest(new ApiRequestBuilder<>(RatingReviewDetailData.class).get()
                .url(ApiEndpoints.getHotelReviewsUrl(hotelId, offset, limit, sort, filterType, source)).tag(tag)
                .listener(new ResponseListener<RatingReviewDetailData>() {
                    @Override
                    public void onResponse(RatingReviewDetailData response) {
                        if (!isDead()) {
                            callback.onReviewsFetched(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) {
                            callback.onReviewsFetchFailed(error, offset);
                        }
                    }
                }).build());
    }
}
