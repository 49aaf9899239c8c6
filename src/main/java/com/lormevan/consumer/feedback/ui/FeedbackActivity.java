package com.lormevan.consumer.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.userrating.UserFeedbackActivity;

import unnamed.ApiEndpoints;
import unnamed.AppUtils;
import unnamed.FeedbackCollectionRepository;

/**
 * "Help us improve" (the /feedback link, and home's "How was your stay?" sheet with its rating). The
 * first commit holds nothing of this screen's own beyond its name and title (no layout, model or
 * string), so it hands the rating on to the first commit's feedback form of the stay
 * (UserFeedbackActivity): the stay that home's sheet asked about ("booking_id"), else the stay the
 * server asks feedback for (feedback_collection). With no stay to rate it shows its title.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.help_us_improve);
        setContentViewWithToolbar(title, false);
        int rating = getIntent().getIntExtra("rating", 0);
        String bookingId = getIntent().getStringExtra("booking_id");
        if (bookingId != null) {
            openFeedbackForm(bookingId, rating);
            return;
        }
        new FeedbackCollectionRepository().fetchFeedback(ApiEndpoints.getBaseUrl() + "/api/v2/feedback_collection", data -> {
            if (data != null && data.getBookingId() != null && !isFinishing()) {
                openFeedbackForm(data.getBookingId(), rating);
            }
        });
    }

    private void openFeedbackForm(String bookingId, int rating) {
        Intent form = feedbackFormIntent(this, bookingId, rating);
        if (form != null) {
            startActivity(form);
            finish();
        }
    }

    /** The feedback form of the booking (its number) at the rating given; null for no booking number. */
    public static Intent feedbackFormIntent(Context context, String bookingId, int rating) {
        int bookingNumber = AppUtils.parseInt(bookingId, -1);
        if (bookingNumber <= 0) {
            return null;
        }
        return new Intent(context, UserFeedbackActivity.class)
                .putExtra("feedback_data_url", ApiEndpoints.getFeedbackDataUrl(Integer.valueOf(bookingNumber), false))
                .putExtra("feedback_given_rating", rating)
                .putExtra("feedback_fixed_rating", rating);
    }

    @Override
    public String getScreenName() {
        return "Help us improve";
    }
}
