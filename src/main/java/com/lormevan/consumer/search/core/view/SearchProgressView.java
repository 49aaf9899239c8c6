package com.lormevan.consumer.search.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Full-screen progress of a search: a spinner with a title and a details line, shown over the
 * search screen while its data is fetched.
 */
public class SearchProgressView extends LinearLayout implements ProgressDisplay {

    /** What to show: the title and the line under it. */
    public static class Config {
        public String title;
        public String details;
    }

    private final TextView titleView;
    private final TextView detailsView;

    public SearchProgressView(Context context) {
        this(context, null);
    }

    public SearchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        addView(new ProgressBar(context));
        titleView = new TextView(context);
        detailsView = new TextView(context);
        addView(titleView);
        addView(detailsView);
        setVisibility(GONE);
    }

    @Override
    public void showProgress(Config config) {
        titleView.setText(config.title);
        detailsView.setText(config.details);
        detailsView.setVisibility(config.details == null || config.details.isEmpty() ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        setVisibility(View.GONE);
    }
}
