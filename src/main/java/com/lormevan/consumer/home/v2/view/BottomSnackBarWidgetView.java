/*
 * Shows a bottom snack bar with a gradient background, a title, a description, an image and a CTA,
 * and hides it when an expiry countdown ends. bind shows or hides the bar, stores the config and
 * CTA URL for a later tap, starts a countdown and reports to analytics. A CTA tap hides the bar,
 * opens the URL through the navigator and records a click. navigator and analytics are used
 * without null checks, so they must be assigned before bind or a tap. bindGeneration ensures that
 * only the most recent bind's countdown can hide the bar.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarConfig;
import com.lormevan.consumer.home.v2.model.configs.BottomSnackBarData;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

import unnamed.HomePageAnalytics;
import unnamed.WidgetContainerLayout;
import unnamed.ImageLoader;
import unnamed.DrawableUtils;
import unnamed.StringUtils;
import unnamed.ActionNavigator;
import unnamed.ExpiryTimer;
import unnamed.OffersWidgetRenderer;

public class BottomSnackBarWidgetView extends WidgetContainerLayout implements OffersWidgetRenderer<BottomSnackBarConfig>, View.OnClickListener {

    public ActionNavigator navigator;
    public HomePageAnalytics analytics;
    public OyoTextView titleView;
    public OyoTextView descriptionView;
    public OyoTextView ctaView;
    public UrlImageView imageView;

    public BottomSnackBarConfig currentConfig;
    public String ctaUrl;
    /**
     * Goes up by one on every bind, including binds that hide the bar, and each countdown compares
     * against it when it finishes.
     */
    private int bindGeneration;

    public BottomSnackBarWidgetView(Context context) {
        this(context, null);
    }

    public BottomSnackBarWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSnackBarWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void onCtaClicked() {
        // With no CTA URL the method returns before hiding, so the bar stays visible.
        if (StringUtils.isEmpty(ctaUrl)) {
            return;
        }
        this.setVisibility(GONE);
        navigator.openUrl(ctaUrl);
        // Reports against currentConfig, the config from the last bind that showed the bar.
        analytics.trackWidgetClickSimple(currentConfig.getId(), 0,
                currentConfig.getTitle(), currentConfig.getType(),
                "normal", null);
    }

    public final void initViews(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bottom_snackbar, this, true);
        final Drawable background = DrawableUtils.createGradientDrawable(R.color.bottom_snackbar_color_begin,
                R.color.bottom_snackbar_color_mid,
                R.color.bottom_snackbar_color_end,
                GradientDrawable.Orientation.LEFT_RIGHT);
        this.setBackground(background);

        titleView = this.findViewById(R.id.snackbar_title);
        descriptionView = this.findViewById(R.id.snackbar_description);
        ctaView = this.findViewById(R.id.bottom_snackbar_cta_title);
        ctaView.setOnClickListener(this);
        // Only the CTA has a click listener. Making the container itself clickable means taps on
        // the rest of the bar are taken by it and do not reach views underneath.
        this.setClickable(true);
        imageView = this.findViewById(R.id.bottom_snackbar_image);
    }

    @Override
    public void bind(BottomSnackBarConfig data) {
        // The generation is taken before the checks, so even a bind that hides the bar stops older
        // countdowns from acting. Example: bind A gets 1, a null bind gets 2, and when A's
        // countdown finishes it sees 1 != 2 and does nothing.
        final int generation = ++bindGeneration;
        // A remaining expiry time of exactly 0 counts as expired and hides the bar.
        if (data == null || data.getData() == null || data.getData().getRemainingExpiryTime() == 0) {
            this.setVisibility(GONE);
            return;
        }

        this.setVisibility(VISIBLE);

        // Only binds that show the bar replace currentConfig, so a hiding bind leaves the previous
        // config in place.
        currentConfig = data;

        BottomSnackBarData snackBarData = data.getData();
        titleView.setText(data.getTitle());
        descriptionView.setText(snackBarData.getDescription());
        // Data without a CTA leaves the CTA empty, so a tap on it does nothing.
        if (snackBarData.getCta() != null) {
            ctaView.setText(snackBarData.getCta().getTitle());
            ctaUrl = snackBarData.getCta().getActionUrl();
        } else {
            ctaView.setText(null);
            ctaUrl = null;
        }
        ImageLoader.with(getContext()).into(imageView).load(snackBarData.getImageUrl()).start();

        // A new timer starts on every bind; a timer from an earlier bind only hides the bar if no
        // later bind has happened since.
        new ExpiryTimer(2, snackBarData.getRemainingExpiryTime(), 1000L) {
            // Ticks do nothing; only the end of the countdown has an effect.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (generation != bindGeneration) {
                    return;
                }
                BottomSnackBarWidgetView.this.setVisibility(GONE);
            }
        }.start();

        // Each bind that shows the bar reports through trackWidgetClickWithBooking, with the
        // config's id, title and type, position 0 and "normal".
        analytics.trackWidgetClickWithBooking(currentConfig.getId(), 0,
                currentConfig.getTitle(), currentConfig.getType(), "normal", null, null);
    }

    @Override
    public void render(BottomSnackBarConfig bottomSnackBarConfig, Object extra) {
        bind(bottomSnackBarConfig);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The view id is checked because onClick only acts for the CTA view.
        if (viewId == R.id.bottom_snackbar_cta_title) {
            onCtaClicked();
        }
    }
}
