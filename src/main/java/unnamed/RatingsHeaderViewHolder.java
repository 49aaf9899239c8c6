package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.rating_review.RatingsData;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewHeadingView;

/** The ratings header row of the reviews list (ReviewsAdapter's legacy layout). */
public final class RatingsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final RatingReviewHeadingView view;

    public RatingsHeaderViewHolder(RatingReviewHeadingView view) {
        super(view);
        this.view = view;
    }

    public final void bind(RatingsData ratings) {
        view.setData(ratings);
    }
}
