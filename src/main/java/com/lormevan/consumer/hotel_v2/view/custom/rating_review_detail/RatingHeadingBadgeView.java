package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AppUtils;
import unnamed.ShapeUtils;

/**
 * The rating badge of the legacy ratings heading: the rating text in white on its colour, with
 * rounded corners when asked.
 */
public class RatingHeadingBadgeView extends OyoTextView {

    public RatingHeadingBadgeView(Context context) {
        super(context);
    }

    public RatingHeadingBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String title, String bgColor, boolean rounded) {
        setText(title);
        setTextColor(Color.WHITE);
        float radius = rounded ? AppUtils.dpToPx(4f) : 0f;
        setBackground(ShapeUtils.createRoundedRect(AppUtils.parseColor(bgColor, Color.DKGRAY), radius));
    }
}
