/*
 * Builds a self-inflating guest card. Every constructor ends in init, which sets full-width,
 * wrap-content layout params with 16dp margins on all sides and attaches a state-list animator.
 * init then inflates guest_card into this view and paints a rounded left-to-right gradient
 * background. No data is bound here: the view only sets up its own look.
 */
package com.lormevan.consumer.search.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.ShapeUtils;

public class GuestCardView extends RelativeLayout {

    public GuestCardView(Context context) {
        // Passes null attrs and, through the next constructor, a zero default style, so every
        // construction path reaches the same init.
        this(context, null);
    }

    public GuestCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuestCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AppUtils.dpToPx(16.0F), AppUtils.dpToPx(16.0F), AppUtils.dpToPx(16.0F), AppUtils.dpToPx(16.0F));
        setLayoutParams(layoutParams);
        AppUtils.applyStateAnimator(this, R.animator.hotel_card_state_list_animator);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's children go directly inside this
        // RelativeLayout instead of coming back as a separate root.
        inflater.inflate(R.layout.guest_card, this, true);
        int corner = AppUtils.dpToPx(4.0F);
        // Index 0 is the start (left) colour and index 1 the end (right) colour, which matches the
        // LEFT_RIGHT orientation passed below.
        int[] solidColors = new int[2];
        solidColors[0] = getResources().getColor(R.color.guest_card_start);
        solidColors[1] = getResources().getColor(R.color.guest_card_end);
        setBackground(ShapeUtils.createGradientDrawable(solidColors, GradientDrawable.Orientation.LEFT_RIGHT, corner));
    }

}
