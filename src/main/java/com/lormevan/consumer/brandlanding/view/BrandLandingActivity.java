/*
 * Hosts a tabbed pager of brand categories with a title bar, a back button and a loading/error
 * status area. onCreate reads the title and category id from the launching intent, binds the
 * views, then creates and starts a BrandLandingContainerPresenter that drives the screen through
 * showLoading, showError, showBrandCategories and close. When the categories arrive, a pager
 * adapter is attached, the tabs are linked to the pager and restyled, and the pager opens on the
 * category whose id matches the selected data. Tab taps are sent to both the pager and the
 * presenter, and onDestroy stops the presenter.
 */
package com.lormevan.consumer.brandlanding.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.brandlanding.model.BrandCategory;
import com.lormevan.consumer.brandlanding.model.BrandCategoryData;
import com.lormevan.consumer.brandlanding.presenter.BrandLandingContainerPresenter;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BrandCategoryPagerAdapter;
import unnamed.BrandLandingPresenterContract;
import unnamed.BrandLandingView;
import androidx.core.content.ContextCompat;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class BrandLandingActivity extends BaseActivity implements BrandLandingView, View.OnClickListener {

    public static final String TAG = "BrandLandingActivity";

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public View statusContainer;

    public View detailsContainer;

    public ProgressBar progressBar;

    public OyoTextView statusText;

    public OyoTextView titleText;

    public SimpleIconView backButton;

    public BrandLandingPresenterContract presenter;

    /**
     * Read from the intent in onCreate and applied to the title view only when non-empty;
     * otherwise the layout's own text stays.
     */
    public String title;

    public TabLayout.OnTabSelectedListener tabSelectedListener =
            new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Moves the pager to the tapped tab and reports the same index to the
                    // presenter, so both track the visible category.
                    int position = tab.getPosition();
                    viewPager.setCurrentItem(position);
                    presenter.onTabSelected(position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_brand_landing);

        title = getIntent().getStringExtra("title");
        String brandId = getIntent().getStringExtra("brand_category_id");

        // Views are bound before the presenter is created and started, so any display call it
        // makes finds them in place.
        initViews();

        presenter = new BrandLandingContainerPresenter(this, brandId);
        presenter.start();
    }

    @Override
    public String getScreenName() {

        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.stop();
    }

    public final void initViews() {

        tabLayout = (TabLayout) findViewById(R.id.tablayout_brandlanding);
        viewPager = (ViewPager) findViewById(R.id.viewpager_brandlanding);

        statusContainer = findViewById(R.id.container_brandlanding_status);
        detailsContainer = findViewById(R.id.container_brandlanding_details);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_brandlanding);
        statusText = (OyoTextView) findViewById(R.id.tv_brandlanding_status);
        titleText = (OyoTextView) findViewById(R.id.activity_title);
        backButton = (SimpleIconView) findViewById(R.id.iv_brandlanding_back);

        backButton.setOnClickListener(this);
    }

    @Override
    public void showLoading() {

        // Loading and error share the status container: loading shows the spinner without text,
        // error shows the text without the spinner, and both hide the pager area.
        detailsContainer.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
    }

    @Override
    public void showError(int resId) {

        detailsContainer.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);

        statusText.setText(resId);
    }

    @Override
    public void showBrandCategories(List<BrandCategory> brandList, BrandCategoryData selectedBrandData) {

        statusContainer.setVisibility(View.GONE);
        detailsContainer.setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        BrandCategoryPagerAdapter adapter =
                new BrandCategoryPagerAdapter(getSupportFragmentManager(), brandList, selectedBrandData);

        viewPager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page, so the per-tab styling loop below
        // has to come after it.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Linear search for the category whose id equals the selected data's id; for example, ids
        // [a, b, c] with b selected give index 1. With no match the index stays -1 and the pager
        // keeps its current page.
        int length = brandList.size();
        int selectedIndex = -1;
        for (int i = 0; i < length; i++) {
            if (brandList.get(i).getId().equals(selectedBrandData.getId())) {
                selectedIndex = i;
                break;
            }
        }

        if (selectedIndex > -1) {
            viewPager.setCurrentItem(selectedIndex);
        }

        // Mode 0 is TabLayout's scrollable mode, which lets the tabs extend past the screen width.
        tabLayout.setTabMode(0);

        int parentWidth = AppUtils.getScreenWidth(this);

        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View rootView = LayoutInflater.from(this).inflate(R.layout.item_tablayout, tabLayout, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each tab is at least a quarter of the screen wide, for example 270 px on a 1080 px
            // screen, so about four tabs fit before scrolling.
            rootView.setMinimumWidth(parentWidth / 4);
            tab.setCustomView(rootView);

            int padding = AppUtils.dpToPx(10f);
            rootView.setPadding(padding, padding, padding, padding);

            // TabLayout writes the tab title into the android.R.id.text1 view of a custom tab
            // view, so styling that view styles the title; the color state list switches its color
            // with the selection state.
            OyoTextView titleText = (OyoTextView) tab.getCustomView().findViewById(android.R.id.text1);
            titleText.setTypeface(ViewUtils.mediumTypeface);
            titleText.setTextColor(ContextCompat.getColorStateList(this, R.color.bg_selector_white_with_gray));
        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_brandlanding_back:
                // Routes the back button through onBackPressed so it behaves like the system back
                // key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void close() {

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
