/*
 * Card used as each carousel item's root view. It inflates the item layout into itself and makes
 * the card background transparent, so only the inflated content and not the card colour shows
 * behind each image or video item.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.lormevan.consumer.R;

import unnamed.ResourceUtils;

public class MultiMediaWidgetItemView extends CardView {
    public MultiMediaWidgetItemView(Context context) {
        this(context, null);
    }

    public MultiMediaWidgetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiMediaWidgetItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_item_image_widget, this, true);
        setCardBackgroundColor(ResourceUtils.getColor(R.color.transparent));
    }

}
