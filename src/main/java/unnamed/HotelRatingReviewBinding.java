package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Views of R.layout.hotel_rating_review, the hotel page's rating and reviews widget, its header included. */
public final class HotelRatingReviewBinding {
    private final LinearLayout root;
    public final HotelRatingReviewHeaderBinding ratingHeader;
    public final HorizontalReviewImagesView horizontalReviewImagesTs;
    public final LinearLayout reviewContainer;
    public final OyoTextView seeAllReviewsTv;
    public final OyoTextView hotelRatingReviewSeeAllReviewsBtn;

    private HotelRatingReviewBinding(LinearLayout root) {
        this.root = root;
        ratingHeader = HotelRatingReviewHeaderBinding.bind(root.findViewById(R.id.rating_header));
        horizontalReviewImagesTs = root.findViewById(R.id.horizontal_review_images_ts);
        reviewContainer = root.findViewById(R.id.review_container);
        seeAllReviewsTv = root.findViewById(R.id.see_all_reviews_tv);
        hotelRatingReviewSeeAllReviewsBtn = root.findViewById(R.id.hotel_rating_review_see_all_reviews_btn);
    }

    public static HotelRatingReviewBinding inflate(LayoutInflater inflater) {
        return new HotelRatingReviewBinding((LinearLayout) inflater.inflate(R.layout.hotel_rating_review, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
