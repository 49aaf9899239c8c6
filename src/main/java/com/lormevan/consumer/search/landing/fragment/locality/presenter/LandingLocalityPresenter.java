/*
 * Builds the locality list for one city and delivers it to an OyoWidgetListener. start runs
 * buildList as a background task. buildList fills items with a header, an optional recent-search
 * widget, a popular-localities item and one row per locality, and the task's finish step publishes
 * a copy. reload instead swaps only the recent-search widget on a background thread and publishes
 * a snapshot on the main thread. User actions arrive through searchListener and are passed on to
 * the attached LandingSearchListener.
 */
package com.lormevan.consumer.search.landing.fragment.locality.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.CityListResponse;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search.landing.models.LocalityHeaderItem;
import com.lormevan.consumer.search.landing.models.PopularLocalitiesItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchLocalityItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;
import google.place.details.model.SearchLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.LandingSearchListener;
import unnamed.LocalityPresenterContract;
import unnamed.LocalitySearchListener;
import unnamed.LocalityTracker;
import unnamed.OyoWidgetListener;
import unnamed.RecentSearchUtils;
import unnamed.ResourceUtils;
import unnamed.TaskManager;

public class LandingLocalityPresenter extends BasePresenter implements LocalityPresenterContract {
    public final int listType = 1;
    public LandingSearchListener cityView;
    public String searchQuery;
    public City city;
    /**
     * Set to -1 at the start of construction and to 1 at its end; buildList does nothing unless
     * the state is 1.
     */
    public int state;
    public final List<GoogleLocation> popularLocations;
    public final List<GoogleLocation> allLocations;
    /**
     * Written by the background builders; each publish sends a new list rather than this one.
     */
    public List<SearchListItem> items;
    public final TaskManager taskRunner;
    /**
     * The navigation callbacks return quietly while no view is attached. The tracking callbacks
     * use tracker and city without that check.
     */
    public LocalitySearchListener searchListener = new LocalitySearchListener() {

        @Override
        public void onSearchRequest(SearchRequest request) {
            if (cityView == null) {
                return;
            }
            cityView.onRecentSearchSelected(request);
        }

        @Override
        public void onCityClick(City payload) {
            if (cityView == null) {
                return;
            }
            cityView.onCitySearchSelected(payload.name, payload.id, searchQuery, null);
        }

        @Override
        public void trackCityClick(City city) {
            tracker.trackCityClick(city.name, String.valueOf(city.id));
        }

        @Override
        public void trackSearchQuery(String query) {
            tracker.trackSearchQuery(city.name, String.valueOf(city.id), query);
        }

        @Override
        public void onNearbySearch(String query, String latitude, String longitude) {
            if (cityView == null) {
                return;
            }
            cityView.onNearbyLocationSelected(query, latitude, longitude);
        }

        @Override
        public void onQuerySearch(String searchQuery, String flow) {
            if (cityView == null) {
                return;
            }
            cityView.onLocationSelected(searchQuery, flow);
        }

        @Override
        public void onLocationClick(GoogleLocation googleLocation, String flowName) {
            if (cityView == null) {
                return;
            }
            // The city name and id come from the presenter's city, not from the clicked location;
            // searchQuery is whatever setSearchQuery last stored.
            cityView.onGoogleLocationSelected(googleLocation, false, city.name, city.id, searchQuery, null);
        }

        @Override
        public void trackItemClick(String type, String item) {
            tracker.trackItemClick(type, item, city.name, String.valueOf(city.id));
        }
    };

    public LocalityTracker tracker;
    public OyoWidgetListener callback;

    public LandingLocalityPresenter(OyoWidgetListener callback, City city, LocalityTracker tracker) {
        this.callback = callback;
        this.state = -1;
        this.popularLocations = new ArrayList<>();
        this.allLocations = new ArrayList<>();
        this.items = new ArrayList<>();
        taskRunner = BackgroundExecutor.getInstance();
        // Prefers the CitiesManager copy of the city with the same id and falls back to the passed
        // city when there is none. city must be non-null, since its id is read here.
        City dummyCity = CitiesManager.get().getCityById(city.id);
        this.city = dummyCity != null ? dummyCity : city;
        this.state = 1;
        this.tracker = tracker;
    }

    private void buildList() {
        if (!isReady()) return;
        items.clear();

        addHeader(city);
        // Right after the header, items.size() is 1, so the widget goes at index 1. The returned
        // flag feeds trackRecentSearch.
        boolean recentSearchAdded = addRecentSearchWidget(city, items.size());
        addLocalities(city);
        trackRecentSearch(recentSearchAdded, city);
    }

    /**
     * Rebuilds the recent-search widget in place with fresh data. If no widget exists yet, it is
     * inserted at 1, below the header, or at 0 when items is empty. If the city now has no recent
     * searches, the old widget is removed and nothing replaces it.
     */
    private void removeRecentWidget() {
        boolean isPublish = false;
        // Example: with items [header, widget 132, popular, ...], i is 1 when the match is found,
        // so the widget is removed and rebuilt at index 1. If the city now has no recent searches,
        // nothing is inserted there.
        for (int i = 0; i < items.size(); i++) {
            int itemType = items.get(i).getItemType();
            // 132 is the recent search widget item
            if (itemType == 132) {
                items.remove(i);
                addRecentSearchWidget(city, i);
                isPublish = true;
                break;
            }
        }
        // Math.min(1, size) gives 0 for an empty list and 1 otherwise.
        if (!isPublish) addRecentSearchWidget(city, Math.min(1, items.size()));
        // Publishes a copy taken here, so the view never shares the presenter's list.
        final List<SearchListItem> snapshot = new ArrayList<>(items);
        BackgroundExecutor.getInstance().runOnMain(() -> callback.showSearchItems(snapshot));
    }

    public final void loadCityData() {
        // buildList fills items off the main thread, and publishItemsCopy then hands a copy to the
        // callback.
        taskRunner.newTask().inBackground(this::buildList).onFinish(this::publishItemsCopy).execute();
    }

    @Override
    public void attachView(LandingSearchListener cityView) {
        this.cityView = cityView;
    }

    @Override
    public LocalitySearchListener getSearchListener() {
        return searchListener;
    }

    @Override
    public void notifyViewChanged(int type) {
        if (cityView == null) return;
        cityView.onTabChanged(type);
        cityView.setCityName(city.name);
    }

    @Override
    public void reload() {
        BackgroundExecutor.getInstance().runInBackground(this::removeRecentWidget);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDateSelected(CalendarData data) {
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void onPositionChanged(int first, int second) {
    }

    @Override
    public boolean shouldOpenCalendar(CalendarData data) {
        return false;
    }

    public final void addHeader(City city) {
        LocalityHeaderItem headerItem = new LocalityHeaderItem(
                ResourceUtils.getString(R.string.all_of, city.name), city);
        items.add(headerItem);
    }

    public final boolean addRecentSearchWidget(City city, int position) {
        boolean isAdded = false;
        // The widget is inserted only when the city has recent searches. Its item configs come
        // from toWidgetItems, which is given the " | " string, and are copied into a new list.
        List<SearchLocation> locations = RecentSearchUtils.getRecentSearches(city);
        if (!AppUtils.isNullOrEmpty(locations)) {
            RecentSearchWidgetConfig config = new RecentSearchWidgetConfig();
            ArrayList itemConfigs = AppUtils.isNullOrEmpty(locations)
                    ? null : RecentSearchUtils.toWidgetItems(locations, " | ");
            config.setItemConfigs(new ArrayList<>(itemConfigs));
            SearchWidgetItem item = new SearchWidgetItem(config);
            items.add(position, item);
            isAdded = true;
        }
        return isAdded;
    }

    @Override
    public void start() {
        super.start();
        loadCityData();
    }

    public final void addLocalities(City city) {
        allLocations.clear();
        popularLocations.clear();

        // add popular and all localities based on popular localities
        for (GoogleLocation locality : city.popularLocations) {
            allLocations.add(locality);

            if (locality.isPopular) {
                popularLocations.add(locality);
            }
        }

        CityListResponse.sortCityLocations(allLocations);
        CityListResponse.sortPopularLocalities(popularLocations);

        // The popular-localities item is added even when no locality is flagged popular.
        PopularLocalitiesItem popularLocalitiesItem = new PopularLocalitiesItem(popularLocations);
        items.add(popularLocalitiesItem);

        for (GoogleLocation googleLocation : allLocations) {
            SearchLocalityItem item = new SearchLocalityItem(googleLocation);
            items.add(item);
        }
    }

    @Override
    public List<SearchListItem> filterItems(List<SearchListItem> items) {
        return items;
    }

    public final boolean isReady() {
        return state == 1;
    }

    public final void trackRecentSearch(boolean recentSearchAdded, City city) {
        String recentSearchStatus = recentSearchAdded ? "Recent Search Available" : "Recent Search Not Available";
        // The status string is sent with the city and the callback's screen name.
        tracker.trackRecentSearchStatus(recentSearchStatus, city.name, String.valueOf(city.id), callback.getScreenName());
    }

    public final void publishItemsCopy() {
        // Sends a copy, so later rebuilds of items do not change the list the view already holds.
        callback.showSearchItems(new ArrayList<>(items));
    }
}
