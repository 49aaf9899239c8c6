/*
 * Hosts the city search list inside a landing screen. onViewCreated reads the fragment arguments,
 * builds a LandingCityPresenter wired to the parent fragment's landing listener, sets up the
 * RecyclerView and its CitySearchAdapter, and then starts the presenter. The presenter sends
 * content back through showItems and showRecentSearchTitles, which hand it to the adapter.
 * setupPresenter must run before setupRecyclerView, because the adapter takes its action listener
 * from the presenter and needs isV2Landing already read from the arguments. Each resume reports
 * position 1 to the presenter and refreshes recent searches, and onDestroyView stops the presenter
 * and drops it.
 */
package com.lormevan.consumer.search.landing.fragment.city.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search.landing.fragment.city.presenter.LandingCityPresenter;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search.landing.view.LandingFragmentV2;

import java.util.List;

import unnamed.AppUtils;
import unnamed.CitySearchAdapter;
import unnamed.CityView;
import unnamed.FileStorage;
import unnamed.ILandingCityPresenter;
import unnamed.LandingSearchListener;
import unnamed.ReverseGeocodeTask;
import unnamed.SearchListHelper;
import unnamed.CitySearchAnalytics;

public class CityFragment extends BaseFragment implements CityView {
    /**
     * Set from the "is_v2_landing" argument in setupPresenter and handed to both the presenter and
     * the adapter, so it must be read before setupRecyclerView runs.
     */
    public boolean isV2Landing;
    public CitySearchAdapter adapter;
    /**
     * Created in setupPresenter and set to null in onDestroyView, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    public ILandingCityPresenter presenter;
    public LandingSearchListener landingListener;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_search_citylanding);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false));
        // The listener hides the soft keyboard on any touch and returns false without consuming
        // the event, so the RecyclerView still scrolls normally.
        recyclerView.setOnTouchListener(this::hideKeyboardOnTouch);

        adapter = new CitySearchAdapter(context, isV2Landing);
        // Row clicks go to the presenter's city action listener, which exists only once
        // setupPresenter has run.
        adapter.setPresenter(presenter.getCityActionListener());
        recyclerView.setAdapter(adapter);
        SearchListHelper scrollHelper = new SearchListHelper();
        scrollHelper.attachTo(recyclerView);
    }

    /**
     * Without arguments, both flags stay false. The parent must be a LandingFragment or a
     * LandingFragmentV2. Either way the presenter is built the same way, with the parent's landing
     * config as its callback. Any other parent, including none, throws a RuntimeException.
     */
    public final void setupPresenter(Context context) {
        boolean automateClick = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            automateClick = bundle.getBoolean("automate_nearby_click", false);
            isV2Landing = bundle.getBoolean("is_v2_landing", false);
        }
        Fragment parent = getParentFragment();
        if (parent instanceof LandingFragment) {
            LandingFragment fragment = (LandingFragment) parent;
            landingListener = fragment.getLandingConfig();
            presenter = new LandingCityPresenter(this, new FileStorage(context),
                    new CitySearchAnalytics(), new ReverseGeocodeTask(context), automateClick, isV2Landing);
            presenter.setCallback(landingListener);
        } else if (parent instanceof LandingFragmentV2) {
            landingListener = ((LandingFragmentV2) parent).getLandingConfig();
            presenter = new LandingCityPresenter(this, new FileStorage(context),
                    new CitySearchAnalytics(), new ReverseGeocodeTask(context), automateClick, isV2Landing);
            presenter.setCallback(landingListener);
        } else {
            throw new RuntimeException("parent should be instance of Landing Fragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page as position 1 and then reloads recent searches on every resume, not
        // only the first.
        presenter.onPositionChanged(1);
        loadData();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    public void loadData() {
        presenter.refreshRecentSearches();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView needs the presenter and isV2Landing, so it comes second.
        // presenter.start comes last so that any results delivered through showItems find the
        // adapter in place.
        setupPresenter(context);
        setupRecyclerView();
        presenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private boolean hideKeyboardOnTouch(View v, MotionEvent ev) {
        AppUtils.hideKeyboardForActivity(getActivity());
        // Returning false leaves the touch unconsumed, so it still reaches the RecyclerView.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_search_citylanding,
                container, false);
    }

    public static CityFragment newInstance() {
        return new CityFragment();
    }

    @Override
    public void showItems(List<SearchListItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showRecentSearchTitles(SparseArray<String> recentSearches) {
        adapter.setRecentSearchTitles(recentSearches);
    }

    @Override
    public String getScreenName() {
        return "city_fragment";
    }
}
