/*
 * Parses a JSON city list into a response whose cities are then sorted by name. Static helpers
 * sort city and location lists in place using comparators from CityComparators, and each helper
 * leaves a null or empty list untouched.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import google.place.details.model.GoogleLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CityComparators;
import unnamed.AppUtils;
import unnamed.JsonUtils;

public class CityListResponse extends BaseModel {

    public ArrayList<City> cities;
    public long timestamp;
    public int count;

    /**
     * Returns null when JsonUtils gives no object; otherwise it sorts cities before returning, so
     * callers always receive them in name order.
     */
    public static CityListResponse newInstance(String cityListResponse) {
        CityListResponse response = JsonUtils
            .fromJsonString(cityListResponse, CityListResponse.class);
        if (response != null) {
            response.sortCities();
        }

        return response;
    }

    public void sortCities() {
        sortCitiesByName(cities);
    }

    /**
     * Sort city by their name, this sorting is trivial.
     */
    public static void sortCitiesByName(List<City> cities) {
        // Sorts the given list in place, so the caller's own list changes; null or empty lists are
        // skipped.
        if (!AppUtils.isNullOrEmpty(cities)) {
            Collections.sort(cities, CityComparators.BY_NAME);
        }
    }

    /**
     * Sort city locations.
     *
     * @param locations list of locations to be sorted.
     */
    public static List<GoogleLocation> sortCityLocations(List<GoogleLocation> locations) {
        // Returns the same list object it was given, sorted in place, or the null or empty input
        // unchanged.
        if (!AppUtils.isNullOrEmpty(locations)) {
            Collections.sort(locations, CityComparators.BY_LOCATION);
        }

        return locations;
    }

    /**
     * @param popularLocalities Locations of popular locality to be sorted
     * @return sorted list of popular localities
     */
    public static List<GoogleLocation> sortPopularLocalities(
        List<GoogleLocation> popularLocalities) {
        // Follows the same in-place pattern with the BY_POPULAR comparator, returning the argument
        // itself.
        if (!AppUtils.isNullOrEmpty(popularLocalities)) {
            Collections.sort(popularLocalities, CityComparators.BY_POPULAR);
        }

        return popularLocalities;
    }

    public List<City> getCities() {
        return cities;
    }
}
