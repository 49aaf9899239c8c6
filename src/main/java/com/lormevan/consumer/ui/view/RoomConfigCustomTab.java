/*
 * Shows a room type and price in a tab card, with a spinner in place of the price while it is
 * still missing. A background view fades in for the selected state and out for the unselected
 * state. init leaves that background fully transparent, so a new tab starts out unselected.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;

import unnamed.AppUtils;
import unnamed.ResourceUtils;

public class RoomConfigCustomTab extends CardView {

    public View background;
    public OyoTextView roomTypeView;
    public OyoTextView priceView;
    public OyoProgressBar progressBar;

    public RoomConfigCustomTab(Context context) {
        super(context);
        init(context, null);
    }

    public RoomConfigCustomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomConfigCustomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.room_config_tab, this, true);
        setRadius(AppUtils.dpToPx(4f));
        background = findViewById(R.id.background_color);
        roomTypeView = (OyoTextView) findViewById(R.id.room_type);
        priceView = (OyoTextView) findViewById(R.id.room_price);
        progressBar = (OyoProgressBar) findViewById(R.id.price_progress_bar);
        background.setAlpha(0f);
    }

    public void showLoading() {
        // INVISIBLE rather than GONE keeps the price's space, so the tab keeps its size while
        // loading.
        priceView.setVisibility(INVISIBLE);
        progressBar.setVisibility(VISIBLE);
        progressBar.startAnimation();
    }

    public void hideLoading() {
        // Stopping does not show the price again; setData and setPrice make it visible themselves.
        progressBar.stopAnimation();
        progressBar.setVisibility(GONE);

    }

    /**
     * A null or empty price starts the spinner, and the old price text stays hidden beneath it.
     */
    public void setData(String roomType, String price) {
        roomTypeView.setText(roomType);
        if (!TextUtils.isEmpty(price)) {
            priceView.setText(price);
            priceView.setVisibility(VISIBLE);
            hideLoading();
        } else {
            showLoading();
        }
    }

    /**
     * The spinner is not stopped here, so a caller that started loading must also call
     * hideLoading.
     */
    public void setPrice(String price) {
        priceView.setText(price);
        priceView.setVisibility(VISIBLE);
    }

    public void setSelectedState() {
        // A single-value ofFloat animates from the current alpha, so a tab tapped mid-fade
        // continues from there; the text color changes at once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(background, "alpha", 1f);
        animator.setDuration(500);
        animator.start();
        roomTypeView.setTextColor(ResourceUtils.getColor(R.color.white));
        priceView.setTextColor(ResourceUtils.getColor(R.color.white));
    }

    public void setUnselectedState() {
        // Fades out in 250 ms, half the selection fade's 500 ms, and restores the dark text color.
        ObjectAnimator animator = ObjectAnimator.ofFloat(background, "alpha", 0f);
        animator.setDuration(250);
        animator.start();
        roomTypeView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_87));
        priceView.setTextColor(ResourceUtils.getColor(R.color.black_with_opacity_87));
    }
}
