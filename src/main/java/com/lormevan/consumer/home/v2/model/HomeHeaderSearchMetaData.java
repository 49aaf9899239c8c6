/*
 * Holds process-wide search metadata in a static field. initMetaData builds a SearchData from a
 * SearchConfig's city id, city name, latitude and longitude plus the container id, and
 * getSearchBarData returns it.
 */
package com.lormevan.consumer.home.v2.model;

import com.lormevan.consumer.home.v2.model.configs.SearchConfig;

public final class HomeHeaderSearchMetaData {

    public static final HomeHeaderSearchMetaData INSTANCE = new HomeHeaderSearchMetaData();

    private HomeHeaderSearchMetaData() { }

    private static SearchData searchData;

    public final void initMetaData(final SearchConfig searchConfig, String searchContainerId) {
        // A null config leaves the earlier value in place, or null if none was ever set.
        if (searchConfig != null) {
            searchData = new SearchData(
                    searchConfig.getCityId(),
                    searchConfig.getCityName(),
                    searchConfig.getLatitude(),
                    searchConfig.getLongitude(),
                    searchContainerId
            );
        }
    }

    public SearchData getSearchBarData() {
        return searchData;
    }
}
