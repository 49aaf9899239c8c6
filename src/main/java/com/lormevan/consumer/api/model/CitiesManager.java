/*
 * Process-wide singleton that keeps the city list and a derived list of lowercase state names in
 * memory, seeded from a bundled asset or a previously downloaded file and refreshed from the
 * cities endpoint. getCity, getCityById, getList and getChangeableList go through ensureData,
 * which reloads from disk when memory is empty and starts a request when the list is still empty
 * or older than 24 hours. A valid response is sorted, written to the files directory with a fresh
 * timestamp, then parsed into memory, and onResponse sends an action_refresh_cities local
 * broadcast. isLoading stops a second request until onResponse or onErrorResponse clears it.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.network.okhttp.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseRequestManager;
import unnamed.CityFilter;
import unnamed.FileUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.RequestOptions;
import unnamed.ResponseListener;
import unnamed.SessionManager;
import unnamed.SortedListUtils;

public class CitiesManager {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int before widening to long.
     */
    private static final long CITY_EXPIRY_WINDOW = 24 * 60 * 60 * 1000;
    /**
     * Created eagerly when the class is initialised, so the constructor's file read runs the first
     * time CitiesManager is used.
     */
    private final static CitiesManager mInstance = new CitiesManager();
    Context context;
    /**
     * Field initialisers run before the constructor body, so the file name is ready when the
     * constructor calls getFromFile; the assignment also stores the app context in the context
     * field.
     */
    private final String CITIES_FILE = (context = AppController.getAppContext()).getString(R.string.cities_file_name);
    private CitiesList mCities;
    private ArrayList<String> mStates;
    /**
     * Epoch millis of the data held in memory; 0 means expired.
     */
    private long mTimestamp;
    private boolean isLoading;

    private CitiesManager() {
        mStates = new ArrayList<>();
        mCities = new CitiesList();
        parse(getFromFile());
    }

    public static CitiesManager get() {
        return mInstance;
    }

    /**
     * The disk reload comes first so an empty list can be refilled without a request. This method
     * returns once makeCityListRequest does, and callers read whatever mCities holds at that
     * point.
     */
    private void ensureData() {
        if (mCities.size() <= 0) {
            parse(getFromFile());
        }

        if (mCities.size() <= 0 || isExpired()) {
            makeCityListRequest();
        }
    }

    private CityListResponse getFromFile() {
        Context appContext = AppController.getAppContext();
        File file = new File(appContext.getFilesDir(), CITIES_FILE);
        String json;

        // A downloaded file is used only when it exists and its stored refresh time is strictly
        // newer than the bundled timestamp; e.g. default 1000 with stored 1000 picks the asset,
        // stored 1001 with the file present picks the file. After expireData stores 0, any
        // non-negative default picks the asset.
        long defaultTimestamp = Long.parseLong(appContext.getString(R.string.cities_timestamp));
        long onDiskCityDetailsRefreshTimestamp = AppPreferences.getCityDetailsLastRefreshTime();

        if (!file.exists() || onDiskCityDetailsRefreshTimestamp <= defaultTimestamp) {
            json = FileUtils.readAsset(appContext, CITIES_FILE);
            mTimestamp = defaultTimestamp;
        } else {
            json = FileUtils.readFile(file);
            mTimestamp = onDiskCityDetailsRefreshTimestamp;
        }

        return CityListResponse.newInstance(json);
    }

    private void makeCityListRequest() {
        // Stops duplicate fetches; the flag is cleared only in onResponse and onErrorResponse.
        if (isLoading) {
            return;
        }

        isLoading = true;
        ApiRequestBuilder<CityListResponse> builder = new ApiRequestBuilder<>(
                CityListResponse.class)
                .asGet()
                .endpoint(ApiEndpoints.cities())
                .options(RequestOptions.defaults())
                .listener(new ResponseListener<CityListResponse>() {
                    @Override
                    public void onDataParsed(final HttpRequest<CityListResponse> request,
                                             final CityListResponse responseDataType) {

                        // A null response or an empty city list is ignored, leaving the in-memory
                        // and on-disk data as they were.
                        boolean isValidResponse = responseDataType != null && !AppUtils.isNullOrEmpty(responseDataType.getCities());

                        if (isValidResponse) {

                            // sortCities runs first so both the saved JSON and the parsed list are
                            // in the order that CitiesList.get(String) binary-searches.
                            responseDataType.sortCities();
                            // Persist city data
                            save(responseDataType.toJson(), true);
                            //update city data
                            parse(responseDataType);
                        }
                    }

                    @Override
                    public void onResponse(CityListResponse response) {
                        LocalBroadcastManager.getInstance(AppController.getAppContext())
                                .sendBroadcast(new Intent("action_refresh_cities"));
                        isLoading = false;
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        isLoading = false;
                    }

                });

        BaseRequestManager.startApiRequest(builder.build());
    }

    /**
     * A null response leaves both lists unchanged. Otherwise mCities takes the response's list
     * instance and mStates is rebuilt, keeping each non-empty state name once in lowercase, in
     * first-seen order; e.g. Goa, goa, GOA and an empty name give just [goa].
     */
    private void parse(CityListResponse cities) {
        if (cities != null) {
            mCities.setCities(cities.cities);
            mStates.clear();

            for (City city : mCities) {
                if (TextUtils.isEmpty(city.stateName)) {
                    continue;
                }

                if (!mStates.contains(city.stateName.toLowerCase())) {
                    mStates.add(city.stateName.toLowerCase());
                }
            }
        }

    }

    /**
     * synchronized serialises writes from different threads to the same file. An empty or null
     * string writes nothing and returns false, and the timestamp, in memory and in preferences,
     * moves only when the write reports success, so a failed write keeps the old expiry.
     */
    private synchronized boolean save(String jsonToSave, boolean updateTimestamp) {
        if (TextUtils.isEmpty(jsonToSave)) {
            return false;
        }

        File file = new File(AppController.getAppContext().getFilesDir(), CITIES_FILE);

        boolean success = FileUtils.writeFile(file, jsonToSave);
        if (success) {
            long currentTime=System.currentTimeMillis();
            mTimestamp = currentTime;
            AppPreferences.setCityDetailsLastRefreshTime(currentTime);
        }

        return success;
    }

    /**
     * Makes isExpired return true and makes the next file load prefer the bundled asset; memory is
     * not cleared, so the next ensureData starts a fetch while keeping the current cities.
     */
    public void expireData() {
        mTimestamp = 0;
        AppPreferences.setCityDetailsLastRefreshTime(0L);
    }

    /**
     * Returns a new ArrayList, so callers may reorder or remove items without touching the
     * manager's list; the City objects themselves are shared.
     */
    public ArrayList<City> getChangeableList() {
        ensureData();
        return new ArrayList<>(CitiesList.getCities(mCities));
    }

    /**
     * Matches the state case-insensitively against mStates and returns null, not an empty list,
     * for empty input or an unknown state; it reads the current lists without calling ensureData.
     */
    public ArrayList<City> getCitiesForState(String state) {
        if (TextUtils.isEmpty(state)) {
            return null;
        }

        if (mStates.contains(state.toLowerCase())) {
            return CityFilter
                    .filterByState(state, CitiesList.getCities(mCities));
        }
        return null;
    }

    public City getCity(String name) {
        ensureData();
        return mCities.get(name);
    }

    public City getCityById(int cityId) {
        ensureData();
        return mCities.getById(cityId);
    }

    public CitiesList getList() {
        ensureData();
        return mCities;
    }

    /**
     * True when no data time is known or at least 24 hours have passed; e.g. mTimestamp 1,000
     * expires at 86,401,000 ms.
     */
    public boolean isExpired() {
        return mTimestamp == 0 || (System.currentTimeMillis()
                >= mTimestamp + CITY_EXPIRY_WINDOW);
    }

    /**
     * Returns false for an unknown city or a guest session before asking the city itself;
     * getCityById may start a refresh through ensureData.
     */
    public boolean shouldShowLocalitiesSearch(int cityId) {
        City city = getCityById(cityId);

        if (city == null) {
            return false;
        }

        if (SessionManager.getInstance().isGuestUser()) {
            return false;
        }

        return city.shouldShowLocalitiesSearch();
    }

    /**
     * Thin wrapper over an ArrayList<City>; setCities replaces the backing list by reference.
     */
    public static class CitiesList implements Iterable<City> {

        private ArrayList<City> cities;

        public CitiesList() {
            cities = new ArrayList<>();
        }

        public City get(int index) {
            return AppUtils.hasIndex(cities, index) ? cities.get(index) : null;
        }

        /**
         * Builds a probe City with only id set and finds it with indexOf, a linear scan that
         * matches only if City.equals treats cities with the same id as equal.
         */
        public City getById(int cityId) {
            if (AppUtils.isNullOrEmpty(cities)) {
                return null;
            }

            City dp = new City();
            dp.id = cityId;

            int index = cities.indexOf(dp);
            if (index >= 0 && index < cities.size()) {
                return cities.get(index);
            }

            return null;
        }

        /**
         * The probe carries only the name, so the list must be sorted the way SortedListUtils
         * compares it; any exception from the search is swallowed and counts as not found.
         */
        public City get(String cityName) {
            if (TextUtils.isEmpty(cityName) || AppUtils.isNullOrEmpty(cities)) {
                return null;
            }

            City dp = new City();
            dp.name = cityName;

            int index = -1;
            try {
                index = SortedListUtils.binarySearch(cities, dp);
            } catch (Exception ignored) {
                // No need to log, its fine
            }

            if (index >= 0 && index < cities.size()) {
                return cities.get(index);
            }

            return null;
        }

        /**
         * Returns the raw, unparameterised backing list itself, not a copy, so changes through it
         * affect the manager.
         */
        public static ArrayList getCities(CitiesList cities) {
            return cities.cities;
        }

        @Override
        public Iterator<City> iterator() {
            return cities.iterator();
        }

        public void setCities(ArrayList<City> cities) {
            this.cities = cities;
        }

        public int size() {
            return cities.size();
        }
    }
}
