package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.BottomShimmerSnackBarConfig;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ActionNavigator;
import unnamed.OffersWidgetRenderer;

/**
 * The home page's shimmering bottom bar: shows the config's title and subtitle under a moving
 * shine, and a tap opens the config's link. A config without a title hides the bar.
 */
public class BottomShimmerSnackBarWidgetView extends OyoShimmerLayout
        implements OffersWidgetRenderer<BottomShimmerSnackBarConfig>, View.OnClickListener {

    public ActionNavigator navigator;
    public OyoTextView titleView;
    public OyoTextView subtitleView;
    public BottomShimmerSnackBarConfig currentConfig;

    public BottomShimmerSnackBarWidgetView(Context context) {
        this(context, null);
    }

    public BottomShimmerSnackBarWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bottom_shimmer_snackbar, this, true);
        titleView = findViewById(R.id.shimmer_snackbar_title);
        subtitleView = findViewById(R.id.shimmer_snackbar_subtitle);
        setOnClickListener(this);
    }

    @Override
    public void bind(BottomShimmerSnackBarConfig config) {
        if (config == null || config.getTitle() == null || config.getTitle().isEmpty()) {
            stopShimmer();
            setVisibility(GONE);
            return;
        }
        currentConfig = config;
        titleView.setText(config.getTitle());
        subtitleView.setText(config.getSubtitle());
        subtitleView.setVisibility(config.getSubtitle() == null || config.getSubtitle().isEmpty() ? GONE : VISIBLE);
        setVisibility(VISIBLE);
        startShimmer();
    }

    @Override
    public void onClick(View view) {
        if (currentConfig != null && navigator != null) {
            navigator.openUrl(currentConfig.getActionUrl());
        }
    }
}
