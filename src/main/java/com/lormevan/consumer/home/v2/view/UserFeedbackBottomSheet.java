package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;

/**
 * The home page's feedback sheet (id user_feedback, inside a CoordinatorLayout so that a
 * BottomSheetBehavior drives it): asks the guest to rate the last stay. A rating goes to the
 * listener as a submission without server data, which opens the rating flow at that rating; the
 * close button reports onClose.
 */
public class UserFeedbackBottomSheet extends LinearLayout {

    private final TextView titleView;
    private final TextView subtitleView;
    private final RatingBar ratingBar;
    private UserFeedbackBottomDialog.FeedbackListener listener;

    public UserFeedbackBottomSheet(Context context) {
        this(context, null);
    }

    public UserFeedbackBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.user_feedback_sheet_content, this, true);
        titleView = findViewById(R.id.user_feedback_title);
        subtitleView = findViewById(R.id.user_feedback_subtitle);
        ratingBar = findViewById(R.id.user_feedback_rating);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser && listener != null && rating > 0) {
                listener.onFeedbackSubmitted(null, Math.round(rating));
            }
        });
        findViewById(R.id.user_feedback_close).setOnClickListener(v -> {
            setVisibility(GONE);
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    /** Shows the question of the feedback collection and reports the guest's answer to listener. */
    public void bind(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener) {
        this.listener = listener;
        ratingBar.setRating(0f);
        FeedbackCollectionData.Info info = data != null ? data.getInfo() : null;
        titleView.setText(info != null ? info.getText() : null);
        subtitleView.setText(info != null ? info.getSubtitle() : null);
        setVisibility(VISIBLE);
    }

    /** HomeFragmentV2's name for bind. */
    public void bindFeedback(FeedbackCollectionData data, UserFeedbackBottomDialog.FeedbackListener listener) {
        bind(data, listener);
    }
}
