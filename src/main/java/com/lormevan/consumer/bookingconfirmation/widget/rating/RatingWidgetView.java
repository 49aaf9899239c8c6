package com.lormevan.consumer.bookingconfirmation.widget.rating;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.ui.view.RatingStarLayout;

import unnamed.BookingManageView;
import unnamed.RatingWidgetPlugin;

/** The stars of the booking page's rating widget: a star picked submits the stay's rating to the page. */
public class RatingWidgetView extends RatingStarLayout {

    public RatingWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(FeedbackCollectionData data, RatingWidgetPlugin plugin, BookingManageView listener) {
        setOnRatingChangeListener(rating -> {
            if (listener != null) {
                listener.onFeedbackSubmit(data, rating);
            }
        });
    }
}
