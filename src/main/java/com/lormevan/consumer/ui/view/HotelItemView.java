package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** What the hotel cards share: the hotel's category line. */
public final class HotelItemView {

    private HotelItemView() {
    }

    /** Shows the hotel's category with its icon; a hotel without a category hides both. */
    public static void setCategory(Context context, String category, OyoTextView categoryText, AppCompatImageView categoryIcon) {
        int visibility = TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE;
        categoryText.setText(category);
        categoryText.setVisibility(visibility);
        categoryIcon.setVisibility(visibility);
    }
}
