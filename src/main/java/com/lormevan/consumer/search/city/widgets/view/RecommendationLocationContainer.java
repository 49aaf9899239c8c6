/*
 * Shows a titled row of tappable location tags inside a flex container. Construction inflates the
 * layout and finds the flex container and the title. render fills the container with one text tag
 * for each recommended location in the widget config. A tap on a tag passes that location to the
 * click listener held by the config's widget plugin, and setMode switches the title on or off. The
 * view needs a BaseActivity context, and render can run repeatedly because it clears the old tags
 * first.
 */
package com.lormevan.consumer.search.city.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.search.city.model.RecommendedLocation;
import com.lormevan.consumer.search.city.model.RecommendedLocationsWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.OffersWidgetRenderer;
import unnamed.RecommendedLocationsWidgetPlugin;

public class RecommendationLocationContainer extends OyoLinearLayout implements
     View.OnClickListener,OffersWidgetRenderer<RecommendedLocationsWidgetConfig> {

    public FlexboxLayout recommendedLocationsFlex;
    public OyoTextView titleView;
    public LayoutInflater layoutInflater;
    public RecommendedLocationsWidgetConfig widgetConfig;


    public RecommendationLocationContainer(Context context) {
        this(context,null);
    }

    public RecommendationLocationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Called from the two-argument constructor, so a context that is not a BaseActivity fails
     * construction with IllegalArgumentException before anything is inflated; inflating with
     * attachToRoot true makes the layout this view's child, which the findViewById calls then
     * search.
     */
    public final void initViews(Context context) {
        if(! (context instanceof BaseActivity)){
            throw  new IllegalArgumentException("context should be of type BaseActivity");
        }
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.search_recommended_locations,this,true);
        recommendedLocationsFlex = findViewById(R.id.tv_recommended_locations);
        recommendedLocationsFlex.setFlexDirection(FlexDirection.ROW);
        titleView = findViewById(R.id.tv_rsw_title);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void render(final RecommendedLocationsWidgetConfig widgetConfig){
        this.widgetConfig =widgetConfig;
        // Clearing first makes a second render replace the tags instead of adding to them, and an
        // empty config leaves the row blank.
        recommendedLocationsFlex.removeAllViews();
        // Starts as an empty list, so a null config or null data reaches the guard below rather
        // than the plugin cast.
        List<RecommendedLocation> locationList = new ArrayList<>();
        if (widgetConfig != null && widgetConfig.getData() != null) {
            locationList = widgetConfig.getData().getRecommendedLocations();
        }
        if (AppUtils.isNullOrEmpty(locationList)) {
            return;
        }
        // The config's plugin must be a RecommendedLocationsWidgetPlugin, or this cast throws
        // ClassCastException.
        final RecommendedLocationsWidgetPlugin actionHandler =
            (RecommendedLocationsWidgetPlugin) widgetConfig.getWidgetPlugin();
        for (RecommendedLocation location : locationList) {
            // Inflated without attaching so that addView below adds each tag once; the layout's
            // root must be an OyoTextView for the cast.
            OyoTextView locationTv = (OyoTextView) layoutInflater
                .inflate(R.layout.recommeded_location_tag, recommendedLocationsFlex, false);
            locationTv.setText(location.displayName);
            locationTv.setOnClickListener(view -> onLocationClicked(actionHandler,location,view));
            recommendedLocationsFlex.addView(locationTv);
        }
    }

    @Override
    public void render(RecommendedLocationsWidgetConfig data, Object payload) {
        render(data);
    }

    /**
     * Mode 1 hides the title and mode 2 shows it; any other value leaves the visibility unchanged.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 1:
                titleView.setVisibility(View.GONE);
                break;
            case 2:
                titleView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static void onLocationClicked(RecommendedLocationsWidgetPlugin actionHandler,
        RecommendedLocation location, View view){

        actionHandler.locationClickListener.onRecommendedLocationClicked(location);
    }
}
