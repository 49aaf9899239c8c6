/*
 * Hosts a horizontal list of city tiles under a title and hands the loading to a presenter.
 * initView inflates the layout and attaches a horizontal layout manager and adapter. It then
 * creates the presenter with this view as its callback and shares that presenter with the adapter.
 * render passes the section config to the presenter, which can call back through setTitle,
 * setCityWidgets and getWidgetMode. The presenter is started on attach and stopped on detach.
 * setMode picks the item decoration and title styling.
 */
package com.lormevan.consumer.home.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.presenter.CityWidgetPresenter;
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;
import com.lormevan.consumer.home.v2.model.configs.CityWidgetConfig;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.CityAdapter;
import unnamed.CityGridDecoration;
import unnamed.CityListDecoration;
import unnamed.CitySectionView;
import unnamed.CityWidgetContract;
import unnamed.NewSearchDecoration;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceProvider;
import unnamed.VersionConfigManager;

public class CitySectionContainer extends OyoLinearLayout implements
        OffersWidgetRenderer<CitySectionConfig>, CitySectionView {

    public CityWidgetContract presenter;
    public int mode;
    public CityAdapter adapter;
    public OyoTextView titleView;
    public RecyclerView recyclerView;

    public CitySectionContainer(Context context) {
        super(context);
        initView(context);
    }

    public CitySectionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    private void setUpViewComponent(Context context) {
        presenter = new CityWidgetPresenter(this,
                new ResourceProvider(context),
                BackgroundExecutor.get(),
                VersionConfigManager.getInstance());
    }

    public final void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.city_container_layout, this, true);
        recyclerView = findViewById(R.id.city_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CityAdapter(context);
        titleView = findViewById(R.id.card_title);
        recyclerView.setAdapter(adapter);
        setBackgroundColor(Color.TRANSPARENT);
        // Must run before adapter.setPresenter below, or the adapter would be handed a null
        // presenter.
        setUpViewComponent(context);
        adapter.setPresenter(presenter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started only after the superclass attach and stopped before the superclass detach, so
        // the presenter runs only while the view is in a window.
        presenter.start();
    }

    @Override
    public void onDetachedFromWindow() {
        presenter.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void render(CitySectionConfig section) {
        presenter.loadCitySection(section);
    }

    @Override
    public void renderWithPayload(CitySectionConfig section, Object widgetData) {
        render(section);
    }

    public void setMode(int mode) {
        // Casts the view's context, so it throws ClassCastException when the view was created with
        // a context that is not a BaseActivity.
        setMode(mode, (BaseActivity) getContext());
    }

    /**
     * Overload taking a flag. It shows or hides this container and its list together.
     */
    public void setVisibility(boolean visible) {
        if (visible) {
            setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        setVisibility(GONE);
        recyclerView.setVisibility(GONE);
    }

    public void setMode(int mode, BaseActivity context) {
        this.mode = mode;
        // Mode 3 uses the grid decoration with no title, and mode 2 the list decoration with a
        // visible title. Mode 1 gets a small hidden title and a decoration chosen by feature
        // flags. Any other value is stored in mode but changes nothing else.
        switch (mode) {
            case 3:
                presenter.setDecoration(new CityGridDecoration(context));
                titleView.setVisibility(GONE);
                break;
            case 2:
                presenter.setDecoration(new CityListDecoration(context));
                titleView.setVisibility(VISIBLE);
                break;
            case 1:
                if (VersionConfigManager.getInstance().shouldShowNewSearchWidget()) {
                    presenter.setDecoration(new NewSearchDecoration(context));
                } else {
                    presenter.setDecoration(new CityListDecoration(context));
                    // These corner settings on the container apply only in mode 1, and only when
                    // neither the new search widget nor the new theme is on.
                    if (!VersionConfigManager.getInstance().isNewThemeEnabled()) {
                        getViewDecoration().setCornerRadius(15);
                        getViewDecoration().setCornerStyle(1);
                    }
                }
                titleView.setTextSize(12);
                titleView.setVisibility(GONE);
                break;

        }
    }

    public void setRecyclerViewPadding(int paddingLeft, int paddingTop, int paddingRight,
            int paddingBottom) {
        // Arguments are in dp and are converted to pixels for each side.
        recyclerView.setPadding(AppUtils.dpToPx(paddingLeft), AppUtils.dpToPx(paddingTop),
                AppUtils.dpToPx(paddingRight), AppUtils.dpToPx(paddingBottom));
    }

    @Override
    public int getWidgetMode() {
        return mode;
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setCityWidgets(List<CityWidgetConfig> cityList) {
        adapter.setItems(cityList);
    }
}
