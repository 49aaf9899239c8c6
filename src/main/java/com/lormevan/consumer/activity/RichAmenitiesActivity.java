/*
 * Shows a hotel's rich amenities as swipeable pages under a tab strip, with one page per amenity
 * category, and reports analytics as the user moves through them. onCreate reads the hotel, the
 * starting page and the prepaid flag from the intent. It finishes early if there are no amenities,
 * builds the pager in setupViews and then jumps to the requested page. Page changes and leaf
 * callbacks from the adapter log which category and sub-amenity were seen. onDestroy reports the
 * seconds spent and the furthest progress percentage.
 */
package com.lormevan.consumer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.tabs.IndependentPagerTitleStrip;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.HotelAnalyticsUtils;
import unnamed.ResourceUtils;
import unnamed.RichAmenitiesPagerAdapter;
import unnamed.SimplePageChangeListener;

public class RichAmenitiesActivity extends BaseActivity implements RichAmenitiesPagerAdapter.LeafViewListener {

    public Hotel hotel;
    public OyoViewPager pager;
    public IndependentPagerTitleStrip tabStrip;


    public long startTime;
    public boolean isPrepaidHotel;
    /**
     * Highest share of the pages reached so far, from 0 to 100, based on the furthest position
     * selected rather than on a count of distinct pages.
     */
    public float progressPercent = 0;

    public final void setupViews() {
        pager = (OyoViewPager) findViewById(R.id.pager_type);
        pager.setPageMargin(ResourceUtils.getDimensionPixelSize(R.dimen.margin_dp_12));
        tabStrip = (IndependentPagerTitleStrip) findViewById(R.id.tabs_type);

        pager.setAdapter(new RichAmenitiesPagerAdapter(hotel.richAmenities, this));
        tabStrip.setGravity(Gravity.BOTTOM);
        tabStrip.setViewPager(pager);
        tabStrip.setTextColor(Color.WHITE);
        // Starts at one page's share, so with 4 categories it begins at 25.
        progressPercent = 100f / hotel.richAmenities.size();
        pager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Max keeps the furthest point reached, so going back to an earlier page never
                // lowers it. For example, selecting position 2 of 4 gives 3 * 100 / 4 = 75.
                progressPercent = Math.max(progressPercent,
                        ((position + 1) * 100f / hotel.richAmenities.size()));
                trackCategoryViewed(position);
            }
        });

        findViewById(R.id.close_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Logs the category name and, when it has sub-amenities, the first one as "category:leaf".
     */
    public void trackCategoryViewed(int position) {
        AnalyticsTracker.logEvent("RPD", "Category page viewed",
                hotel.richAmenities.get(position).name);
        if(!AppUtils.isNullOrEmpty(hotel.richAmenities.get(position).subAmenities)) {
            AnalyticsTracker.logEvent("RPD", "Category leaf viewed",
                    hotel.richAmenities.get(position).name + ":" +
                            hotel.richAmenities.get(position).subAmenities.get(0).name);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken before any other work so that the time-spent figure in onDestroy covers the whole
        // visit.
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_rich_amenities);
        int pageToOpen = 0;
        if (getIntent() != null) {
            hotel = getIntent().getParcelableExtra("hotel");
            pageToOpen = getIntent().getIntExtra("position", 0);
            isPrepaidHotel = getIntent().getBooleanExtra("is_prepaid_hotel", false);
        }
        // Finishing here keeps setupViews from running, because setupViews divides by the amenity
        // count and indexes into the list.
        if(hotel == null || AppUtils.isNullOrEmpty(hotel.richAmenities)) {
            finish();
            return;
        }
        // Page 0 is logged here. Any other start page is left to the page-change listener, which
        // setupViews registers before setCurrentItem is called.
        if (pageToOpen == 0) {
            trackCategoryViewed(0);
        }
        setupViews();
        pager.setCurrentItem(pageToOpen);
    }

    @Override
    public void onDestroy() {
        GaDimensionMap dimensionMap = HotelAnalyticsUtils.getDimensionMap(hotel, isPrepaidHotel);
        AnalyticsTracker.logEventWithDimensions("Hotel Details Page",
                "RPD Time Spent",
                String.valueOf((System.currentTimeMillis() - startTime) / 1000),
                dimensionMap);
        AnalyticsTracker.logEventWithDimensions("Hotel Details Page",
                "RPD Tabs viewed",
                String.valueOf(progressPercent),
                dimensionMap);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Hides the system bars again on each resume, so the gallery returns to full screen after
        // the app has been left.
        AppUtils.hideSystemUi(getWindow().getDecorView());
        super.onResume();
    }

    @Override
    public void onLeafViewed(int parentPosition, int position) {
        AnalyticsTracker.logEvent("RPD", "Category leaf viewed",
                hotel.richAmenities.get(parentPosition).name + ":" +
                        hotel.richAmenities.get(parentPosition).subAmenities.get(position).name);
    }

    @Override
    public String getScreenName() {
        return "Rich Amenities Screen";
    }
}
