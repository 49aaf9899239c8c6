/*
 * Data-binding holder for a hotel rating-and-review layout: a reviews recycler, a rating header
 * with frame and icon, reviewer name, date, text and rating bar, and a footer with a hotel icon.
 * The constructor forwards component, root and flags to ViewDataBinding and stores each view as a
 * final field. The bound ReviewData lives in a mutable field, and subclasses decide how it reaches
 * the views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class RatingReviewBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this is not final. It starts null and nothing in this class assigns
     * it.
     */
    public ReviewData reviewData;

    public final OyoSmartIconImageView hotelIcon;
    public final OyoLinearLayout footerContainer;
    public final OyoTextView footerText;

    public final RecyclerView reviewsRecycler;

    public final OyoLinearLayout ratingContainer;
    public final OyoTextView ratingTitle;
    public final FrameLayout ratingFrame;
    public final ImageView ratingIcon;

    public final OyoTextView reviewerName;
    public final OyoTextView reviewDate;
    public final OyoTextView reviewText;
    public final RatingBar ratingBar;

    /**
     * Parameter order differs from field order: the recycler and rating views come first and the
     * hotel icon and footer views last, so callers must pass arguments in this order.
     */
    public RatingReviewBinding(Object component, View root, int flags,
                               RecyclerView reviewsRecycler, OyoLinearLayout ratingContainer, OyoTextView ratingTitle, FrameLayout ratingFrame, ImageView ratingIcon,
                               OyoTextView reviewerName, OyoTextView reviewDate, OyoTextView reviewText, RatingBar ratingBar,
                               OyoSmartIconImageView hotelIcon, OyoLinearLayout footerContainer, OyoTextView footerText) {
        super(component, root, flags);
        this.reviewsRecycler = reviewsRecycler;

        this.ratingContainer = ratingContainer;
        this.ratingTitle = ratingTitle;
        this.ratingFrame = ratingFrame;
        this.ratingIcon = ratingIcon;

        this.reviewerName = reviewerName;
        this.reviewDate = reviewDate;
        this.reviewText = reviewText;
        this.ratingBar = ratingBar;

        this.hotelIcon = hotelIcon;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
    }

    /**
     * Abstract, so each concrete binding decides how the data is stored and pushed to the views.
     */
    public abstract void setReviewData(ReviewData data);
}
