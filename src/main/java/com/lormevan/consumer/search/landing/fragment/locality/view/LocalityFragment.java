/*
 * Shows a vertical list of search results for one city inside a landing screen. When its view is
 * created, it reads the city and deal id from its arguments and builds a LandingLocalityPresenter
 * bound to the parent landing fragment's config. It then sets up the list and starts the
 * presenter, which pushes results back through showSearchItems into the adapter. The presenter
 * lives from onViewCreated to onDestroyView, where it is stopped and dropped.
 */
package com.lormevan.consumer.search.landing.fragment.locality.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search.landing.fragment.locality.presenter.LandingLocalityPresenter;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.view.LandingFragment;
import com.lormevan.consumer.search.landing.view.LandingFragmentV2;

import java.util.List;

import unnamed.AppUtils;
import unnamed.FileStorage;
import unnamed.LandingSearchListener;
import unnamed.LocalityAdapter;
import unnamed.LocalityPresenterContract;
import unnamed.LocalityTracker;
import unnamed.SearchListHelper;

public class LocalityFragment extends LocalityBaseFragment {

    public City city;

    public String dealId;

    public LandingSearchListener searchData;

    public LocalityPresenterContract presenter;

    public LocalityAdapter adapter;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupRecyclerView() {
        RecyclerView rvLocalitySearch = (RecyclerView) findViewById(R.id.rv_search_localitylanding);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvLocalitySearch.setLayoutManager(layoutManager);
        // Any touch on the list hides the soft keyboard; returning false leaves the touch for the
        // list to scroll or click as usual.
        rvLocalitySearch.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
        adapter = new LocalityAdapter(context);
        // Needs initPresenter to have run first, since item taps are routed to the presenter's
        // search listener.
        adapter.setSearchListener(presenter.getSearchListener());
        rvLocalitySearch.setAdapter(adapter);
        new SearchListHelper().attachTo(rvLocalitySearch);
    }

    /**
     * Missing arguments leave city and dealId null, which onViewCreated then treats as a reason to
     * leave. Both parent types get the same presenter setup and differ only in where the landing
     * config comes from. Any other parent throws, so this fragment works only nested in one of the
     * two landing fragments.
     */
    public final void initPresenter(Context context) {
        if (getArguments() != null) {
            city = getArguments().getParcelable("city");
            dealId = getArguments().getString("deal_id");
        }
        Fragment fragment = getParentFragment();

        if (fragment instanceof LandingFragment) {
            searchData = ((LandingFragment) fragment).getLandingConfig();
            presenter = new LandingLocalityPresenter(this, city, new LocalityTracker());
            presenter.attachView(searchData);
            presenter.setSearchQuery(dealId);
        }else if(fragment instanceof LandingFragmentV2){
            searchData = ((LandingFragmentV2) fragment).getLandingConfig();
            presenter = new LandingLocalityPresenter(this, city, new LocalityTracker());
            presenter.attachView(searchData);
            presenter.setSearchQuery(dealId);
        }else {
            throw new RuntimeException("parent should be instance of Landing Fragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped while still reachable; after this the fragment holds no
        // presenter until its view is created again.
        presenter.stop();
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.notifyViewChanged(2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupRecyclerView reads the presenter built here.
        initPresenter(context);
        setupRecyclerView();

        // Without a city there is nothing to search, so the fragment backs out before the
        // presenter is started.
        if (city == null) {
            goBack();
            return;
        }
        presenter.start();
    }

    private boolean onRecyclerTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboardForActivity(getActivity());
        return false;
    }

    // factory

    public static LocalityFragment newInstance() {
        return new LocalityFragment();
    }

    @Override
    public boolean hasValidCache() {
        // The cache counts as valid when SearchListHelper accepts the search-widget list response
        // read from file storage for this context.
        return new SearchListHelper().isValid(SearchWidgetListResponseCache.get(new FileStorage(context)));
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public void onCalendarDataChanged(CalendarData calendarData) {

    }

    @Override
    public void refresh() {
        presenter.reload();
    }

    public final void goBack() {
        activity.onBackPressed();
    }

    @Override
    public void showSearchItems(List<SearchListItem> results) {
        // Replaces the adapter's list with the presenter's latest results.
        adapter.setItems(results);
    }

    @Override
    public String getScreenName() {
        return "locality_fragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_search_localitylanding, container, false);
    }
}
