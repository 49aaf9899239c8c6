package com.lormevan.consumer.search_v2.presentation.ui.view.listing.hotel_card;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.search_v2.network.model.HotelTag;

import unnamed.AppUtils;

/** A badge of a hotel card, such as its rating: the tag's label in its colours, then a text on the right. */
public final class MiddleBadgeView extends LinearLayout {

    private final TextView label;
    private final TextView rightText;

    public MiddleBadgeView(Context context) {
        super(context);
        label = new TextView(context);
        rightText = new TextView(context);
        int padding = AppUtils.dpToPx(4.0f);
        label.setPadding(padding, 0, padding, 0);
        addView(label);
        addView(rightText);
    }

    public void bindTag(HotelTag tag) {
        label.setText(tag != null ? tag.getLabel() : null);
        if (tag != null) {
            label.setTextColor(AppUtils.parseColorWithDefault(tag.getTextColor(), label.getCurrentTextColor()));
            label.setBackgroundColor(AppUtils.parseColorWithDefault(tag.getBgColor(), 0));
        }
    }

    /** The name the search results' card binds a badge by. */
    public void bind(HotelTag tag) {
        bindTag(tag);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
