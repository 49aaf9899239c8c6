/*
 * Builds the city landing list from cached widget configs and the city list on a background task,
 * then hands copies to the view on the UI thread. User actions reaching cityListener are forwarded
 * to the LandingSearchListener and dropped while no callback is set, so setCallback should come
 * before the first action. Nearby search fetches the device location, reverse-geocodes it in the
 * background and passes the named location to the callback. items and sectionTitles are shared by
 * background and UI work, and the synchronized methods guard them under the presenter's lock.
 * start chooses between nearby detection and loading the list.
 */
package com.lormevan.consumer.search.landing.fragment.city.presenter;

import android.location.Geocoder;
import android.util.SparseArray;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.SearchParamsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.CitySectionConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.RecentSearchWidgetItem;
import com.lormevan.consumer.search.city.model.RecommendedLocationsWidgetConfig;
import com.lormevan.consumer.search.city.model.SearchWidgetListResponseCache;
import com.lormevan.consumer.search.landing.models.SearchCityItem;
import com.lormevan.consumer.search.landing.models.SearchListItem;
import com.lormevan.consumer.search.landing.models.SearchWidgetItem;
import com.lormevan.consumer.search.results.request.SearchRequest;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecentSearchUtils;
import unnamed.CityView;
import unnamed.ResourceUtils;
import unnamed.LandingSearchListener;
import unnamed.TaskManager;
import unnamed.ILandingCityPresenter;
import unnamed.CitySearchAnalytics;
import unnamed.WidgetCacheChecker;
import unnamed.LocationFetchListener;
import unnamed.StringUtils;
import unnamed.BackgroundExecutor;
import unnamed.NearbyLocationFetcher;
import unnamed.ReverseGeocodeTask;
import unnamed.FileStorage;
import unnamed.GoogleLocationCallback;
import unnamed.CityActionListener;

public class LandingCityPresenter extends BasePresenter implements ILandingCityPresenter {
    /**
     * Passed as the label for each location fetch started by onSearchNearby.
     */
    public final String nearbyLabel = "Search Nearby";
    public CityView view;

    public LandingSearchListener callback;
    /**
     * Rebuilt by loadWidgets and patched in place by refreshRecentSearch; read and written only
     * inside synchronized methods.
     */
    public List<SearchListItem> items;
    /**
     * Keyed by widget type. In this class entries are only added or overwritten, never removed.
     */
    public SparseArray<String> sectionTitles;
    public TaskManager taskRunner;
    public CitiesManager citiesManager;
    public SearchWidgetListResponseCache widgetCache;
    public ReverseGeocodeTask geocoder;
    public final NearbyLocationFetcher locationProvider;
    public final CitySearchAnalytics analytics;
    public final boolean autoDetectLocation;
    public boolean hideCities;

    /**
     * An unavailable location is ignored, and the list is not loaded in its place.
     */
    public final LocationFetchListener locationCallback = new LocationFetchListener() {
        @Override
        public void onLocationUnavailable() {
        }

        @Override
        public void onLocationFetched(LocationData location) {
            // Geocoding may finish later, so the callback is checked for null only when the result
            // is delivered.
            resolveCurrentLocation(location, new GoogleLocationCallback() {
                @Override
                public void onLocationResolved(GoogleLocation location) {
                    deliverLocation(location);
                }
            });
        }

        private void deliverLocation(GoogleLocation location) {
            if (callback == null) {
                return;
            }
            callback.onGoogleLocationSelected(location, true, null,0, null,null);
        }
    };
    /**
     * Each navigation method does nothing while callback is null; the tracking methods go to
     * analytics regardless.
     */
    public CityActionListener cityListener = new CityActionListener() {
        @Override
        public void onSearchRequested(SearchRequest request) {
            if (callback == null) {
                return;
            }
            callback.onRecentSearchSelected(request);
        }

        @Override
        public void onItemSelected(String title, String id) {
            if (callback == null) {
                return;
            }
            callback.onLocationSelected(title, id);
        }

        @Override
        public void onCityClicked(City city) {
            if (callback == null) {
                return;
            }
            callback.onCitySelected(city, null);
        }

        @Override
        public void onCitySelected(City city) {
            if (callback == null) {
                return;
            }
            callback.onCitySearchSelected(city.name, city.id,null, null);
        }

        @Override
        public void onPlaceSelected(String placeId, String title, String coordinates) {
            if (callback == null) {
                return;
            }
            callback.onNearbyLocationSelected(placeId, title, coordinates);
        }

        @Override
        public void onSearchParamsSelected(String cityId, List<SearchParamsConfig> searchParams) {
            if (callback == null) {
                return;
            }
            callback.onRecommendationSelected(cityId, searchParams);
        }

        @Override
        public void trackCitySelection(City city, int position, boolean isPopular) {
            // Only position codes 2001, 2002 and 2003 are tracked; isPopular is used only for
            // 2002.
            switch (position){
                case 2001:
                    analytics.trackCitySelected(city.name, "City selected from popular cities");
                    break;
                case 2002:
                    analytics.trackAllCitiesSelection(city.name, "City Selected from all cities", isPopular);
                    break;
                case 2003:
                    analytics.trackCitySelected(city.name, "Recommended selected");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void trackWidgetClick(String widgetName) {
            analytics.trackWidgetClicked(widgetName);
        }

        @Override
        public void trackRecommendedSelection(String cityName) {
            analytics.trackCitySelected(cityName, "Recommended selected");
        }

        @Override
        public void onSearchNearby() {
            // The result arrives through locationCallback, which resolves the location and hands
            // it to callback.
            locationProvider.fetchLocation(locationCallback, nearbyLabel);
        }
    };

    public LandingCityPresenter(CityView view, FileStorage diskCache, CitySearchAnalytics analytics, ReverseGeocodeTask geocoder, boolean autoDetectLocation, boolean hideCities) {
        this.view = view;
        items = new ArrayList<>();
        sectionTitles = new SparseArray<>();
        // The task runner, cities manager, widget cache and location fetcher all come from shared
        // static getters, not from the caller.
        taskRunner = BackgroundExecutor.get();
        citiesManager = CitiesManager.get();
        this.analytics = analytics;
        widgetCache = SearchWidgetListResponseCache.get(diskCache);

        this.geocoder = geocoder;
        locationProvider = NearbyLocationFetcher.getInstance();

        this.autoDetectLocation = autoDetectLocation;
        this.hideCities = hideCities;
    }

    @Override
    public void start() {
        super.start();
        // With autoDetectLocation the list is not loaded here, and only the nearby lookup runs.
        if (autoDetectLocation) {
            cityListener.onSearchNearby();
        } else {
            loadItems();
        }
    }

    @Override
    public void setCallback(LandingSearchListener callback) {
        this.callback = callback;
    }

    @Override
    public CityActionListener getCityActionListener() {
        return cityListener;
    }

    @Override
    public void refreshRecentSearches() {
        // Runs on the background executor; refreshRecentSearch posts its own UI update.
        BackgroundExecutor.get().runInBackground(this::refreshRecentSearch);
    }

    @Override
    public void onPositionChanged(int position) {
        if (callback == null) {
            return;
        }
        callback.onTabChanged(position);
    }

    public final void resolveCurrentLocation(LocationData location, final GoogleLocationCallback callback) {
        // Starts with the current_location string as the name, which deliverNamedLocation replaces
        // when an address is found.
        final GoogleLocation googleLocation = new GoogleLocation(location.getLongitude(), location.getLatitude(), ResourceUtils.getString(R.string.current_location));


        if (Geocoder.isPresent()) {
            // A one-slot output array that the geocoder task fills and the next step in the same
            // chain reads. It must come first in the chain for the name to be set.
            final String[] addresses = new String[1];
            geocoder.setInput(addresses, googleLocation);
            BackgroundExecutor.get().newChain().inBackground(geocoder).inBackground(new Runnable() {
                @Override
                public void run() {
                    deliverNamedLocation(addresses, googleLocation, callback);
                }
            }).execute();
        } else {
            // With no Geocoder the callback runs at once on the calling thread, keeping the
            // default name.
            callback.onLocationResolved(googleLocation);
        }
    }

    /**
     * Renames the given GoogleLocation object in place rather than making a new one.
     */
    public static void deliverNamedLocation(String[] addresses, GoogleLocation googleLocation, GoogleLocationCallback callback) {
        // If no address is found, the location is delivered under the "current location" label.
        if (!StringUtils.isEmpty(addresses[0])) {
            googleLocation.name = addresses[0];
        }
        callback.onLocationResolved(googleLocation);
    }

    public final void loadItems() {
        // Builds the list off the UI thread, then publishes copies on it.
        taskRunner.newChain().inBackground(this::loadWidgets).onUiThread(this::publishItems).execute();
    }

    /**
     * Starts from an empty list. Widgets of type 156 are skipped, and type 132 gets fresh
     * recent-search entries. Each kept widget records its title before being wrapped, and cities
     * are appended unless hideCities is set. A null widget list leaves only cities. Being
     * synchronized, it cannot interleave with publishItems or refreshRecentSearch.
     */
    private synchronized void loadWidgets() {
        items.clear();
        List<OyoWidgetConfig> widgets = widgetCache.getCachedContentWidgets();
        List<City> cities = citiesManager.getChangeableList();
        if (widgets != null) {
            for (OyoWidgetConfig config : widgets) {
                if (config.getTypeInt() == 156) {
                    continue;
                }
                if (config.getTypeInt() == 132) {
                    ((RecentSearchWidgetConfig) config).setItemConfigs(buildRecentSearchItems());
                }
                config = prepareWidgetTitle(config);
                SearchWidgetItem widgetItem = new SearchWidgetItem(config);
                items.add(widgetItem);
            }
        }
        if (!hideCities && cities != null) {
            for (City city : cities) {
                SearchCityItem searchCityItem = new SearchCityItem(city);
                items.add(searchCityItem);
            }
        }
        // Receives the raw config list, so skipped widgets still count.
        trackRecentSearchState(widgets);
    }

    /**
     * Reports whether any config is of type 132, along with what WidgetCacheChecker says about the
     * cache.
     */
    public final void trackRecentSearchState(List<OyoWidgetConfig> configs) {
        boolean isRecentSearch = false;

        if (configs != null) {
            for (OyoWidgetConfig config : configs) {
                if (config.getTypeInt() == 132) {
                    isRecentSearch = true;
                }
            }
        }
        boolean isSaved = new WidgetCacheChecker().isSaved(widgetCache);
        analytics.trackRecentSearchState(isRecentSearch ? "Recent Search Available" : "Recent Search Not Available", isSaved);
    }

    public final ArrayList<RecentSearchWidgetItem> buildRecentSearchItems() {
        // Each recent search becomes a widget item whose parts are joined with a spaced bullet.
        return RecentSearchUtils.toWidgetItems(RecentSearchUtils.getRecentSearches(), " \u2022 ");
    }

    /**
     * Updates only the first type-132 item and then stops; if none is present, or loadWidgets has
     * not run, nothing happens. The view update is posted to the UI thread because this runs in
     * the background.
     */
    private synchronized void refreshRecentSearch() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                continue;
            }
            if (items.get(i).getItemType() == 132) {
                OyoWidgetConfig config = ((SearchWidgetItem) items.get(i)).getOyoWidgetConfig();
                ((RecentSearchWidgetConfig) config).setItemConfigs(buildRecentSearchItems());
                // The same config, now holding new entries, is wrapped in a new SearchWidgetItem
                // that replaces the old one.
                items.set(i, new SearchWidgetItem(config));
                BackgroundExecutor.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pushItems();
                    }
                });
                break;
            }
        }
    }

    /**
     * Records the title for types 132, 135 and 155 and returns the config unchanged. Type 132
     * records its title only when recent searches are non-null.
     */
    public final OyoWidgetConfig prepareWidgetTitle(OyoWidgetConfig config) {
        switch (config.getTypeInt()) {
            case 132:
                if (RecentSearchUtils.getRecentSearches() != null) {
                    RecentSearchWidgetConfig rConfig = (RecentSearchWidgetConfig) config;
                    sectionTitles.put(132, rConfig.getTitle());
                }
                break;
            case 135:
                CitySectionConfig cConfig = (CitySectionConfig) config;
                sectionTitles.put(135, cConfig.getTitle());
                break;
            case 155:
                RecommendedLocationsWidgetConfig rlConfig = (RecommendedLocationsWidgetConfig) config;
                sectionTitles.put(155, rlConfig.getTitle());
                break;
        }
        return config;
    }

    public final synchronized void publishItems() {
        // Both the titles and the list are copies, so later background changes do not reach what
        // the view holds.
        view.showRecentSearchTitles(copySparseArray(sectionTitles));
        view.showItems(new ArrayList<>(items));
    }

    private synchronized void pushItems() {
        // Like publishItems, this passes a copy, so the view does not share the list with the
        // background refresh.
        view.showItems(new ArrayList<>(items));
    }

    /**
     * Copies key by key, so {132:"A", 155:"B"} becomes a separate array with the same pairs.
     */
    public final SparseArray<String> copySparseArray(SparseArray<String> original) {
        SparseArray<String> copy = new SparseArray<>();
        for (int i = 0; i < original.size(); i++) {
            copy.put(original.keyAt(i), original.get(original.keyAt(i)));
        }
        return copy;
    }
}
