package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail.RatingReviewRowView;

/** A review row of the reviews list (ReviewsAdapter). */
public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final RatingReviewRowView view;

    public ReviewViewHolder(RatingReviewRowView view) {
        super(view);
        this.view = view;
    }

    public final void bind(ReviewData reviewData, ReportData reportData) {
        view.setData(reviewData, reportData);
    }
}
