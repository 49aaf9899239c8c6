/*
 * A horizontal deal row that shows a deal title over an optional left-to-right gradient, plus
 * countdown text. bindDeal shows the row only for a non-null deal while the new theme is off, and
 * hides it otherwise. setDealTimerText formats the remaining milliseconds through DateUtils. The
 * CountDownTimer field is only stored and exposed through its getter and setter here, so starting
 * and stopping it is left to callers.
 */
package com.lormevan.consumer.search.results.listing.v2.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.GradientData;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import unnamed.VersionConfigManager;
import unnamed.AppUtils;
import unnamed.DateUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableUtils;
import unnamed.MysteryDealListingBinding;
import unnamed.MysteryDealModel;
import unnamed.ViewUtils;

public final class MysteryDealView extends OyoLinearLayout {
    public CountDownTimer mCountDownTimer;
    public final MysteryDealListingBinding binding;

    public final MysteryDealListingBinding getBinding() {
        return binding;
    }

    public MysteryDealView(Context context) {
        this(context, null, 0, 6, null);
    }

    public MysteryDealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
    public MysteryDealView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void bindDeal(MysteryDealModel deal) {
        // Both conditions must hold; when the new theme is enabled, the row is hidden even if a
        // deal is given.
        if (deal != null && !VersionConfigManager.getInstance().isNewThemeEnabled()) {
            setVisibility(View.VISIBLE);
            binding.titleView.setText(deal.getTitle());
            GradientData background = deal.getGradientData();
            // With no gradient data, the background view is left as it is.
            if (background != null) {
                // A 2 dp radius in pixels, used for all four corners.
                int corner = AppUtils.dpToPx(2.0F);
                // With LEFT_RIGHT, the start colour is drawn at the left edge and the end colour
                // at the right.
                int[] gradientColors = {background.getStartColor(), background.getEndColor()};
                AppUtils.setViewBackground(
                        binding.backgroundView,
                        DrawableUtils.createGradient(
                                gradientColors,
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                corner, corner, corner, corner));
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public final void setDealTimerText(long millisUntilFinished) {
        // Called with the milliseconds left, for example from a timer tick, and only replaces the
        // timer text.
        binding.timerView.setText(DateUtils.formatCountDown(millisUntilFinished));
    }

    public final CountDownTimer getMCountDownTimer() {
        return this.mCountDownTimer;
    }

    public final void setMCountDownTimer(CountDownTimer countDownTimer) {
        this.mCountDownTimer = countDownTimer;
    }


    public MysteryDealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the layout to this view, and the returned binding is kept for
        // bindDeal and the timer text.
        MysteryDealListingBinding it = (MysteryDealListingBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.mystery_deal_listing, this, true);
        binding = it;

        setGravity(Gravity.CENTER_VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);

        binding.titleView.setTypeface(ViewUtils.primaryTypeface);
    }
}
