package com.lormevan.consumer.home.v2.model;

/**
 * Where the home header's search bar starts a search (HomeHeaderSearchMetaData): the city or the
 * point of the header's search config, and the search bar's title.
 */
public final class SearchData {
    private final Integer cityId;
    private final String cityName;
    private final Double latitude;
    private final Double longitude;
    private final String searchContainerId;

    public SearchData(Integer cityId, String cityName, Double latitude, Double longitude, String searchContainerId) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchContainerId = searchContainerId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSearchContainerId() {
        return searchContainerId;
    }
}
