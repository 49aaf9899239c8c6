/*
 * A FrameLayout holding a shimmer placeholder. Every constructor inflates the shimmer layout into
 * itself and starts hidden, and show and hide switch the visibility together with the shimmer
 * animation.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

import unnamed.BcpBookingInfoBinding;

/**
 * Shimmer used in case of progress
 */
public final class DesignBcpProgressShimmerView extends FrameLayout {

    public BcpBookingInfoBinding binding;

    public DesignBcpProgressShimmerView(Context context) {
        this(context, null);
    }

    public DesignBcpProgressShimmerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DesignBcpProgressShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise();
    }

    public final void initialise() {
        // attachToRoot is false so that the root is attached once, by the addView call below.
        // Inflation runs from the constructor, so binding is set before show or hide can be
        // called.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.design_layout_bcp_progress_shimmer,
                this, false
        );

        addView(binding.getRoot());
        setVisibility(View.GONE);
    }

    public final void show() {
        setVisibility(View.VISIBLE);
        // Starting the shimmer is posted to the view's message queue, so it runs after this call
        // returns rather than inside it.
        binding.bcpShimmer.post(() -> binding.bcpShimmer.startShimmer());
    }

    public final void hide() {
        setVisibility(View.GONE);
        // Stopping is posted the same way, after the view is already gone.
        binding.bcpShimmer.post(() -> binding.bcpShimmer.stopShimmer());
    }

}
