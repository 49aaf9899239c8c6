/*
 * A card that inflates a fixed item layout into itself with no elevation and 4dp rounded corners;
 * the shorter constructors go through a masked constructor that fills in the defaults.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageWidgetOldItemView extends CardView {

    public ImageWidgetOldItemView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults, null and
        // 0.
        this(context, null, 0, 6, null);
    }

    public ImageWidgetOldItemView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr, to 0.
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments for the parameters flagged in mask
    public ImageWidgetOldItemView(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr,
                                  int mask,
                                  DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageWidgetOldItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context)
                      .inflate(R.layout.image_widget_old_item_view, this, true);
        setCardElevation(AppUtils.dpToPx(0f));
        setRadius(AppUtils.dpToPx(4f));
    }
}
