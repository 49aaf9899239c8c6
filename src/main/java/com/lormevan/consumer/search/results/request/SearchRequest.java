package com.lormevan.consumer.search.results.request;

/**
 * A search made before (a recent search of the landing lists): a city, or a place with its
 * coordinates, and the text it was searched under.
 */
public class SearchRequest {
    /** "city" or "locality". */
    public String searchType;
    public String searchText;
    public Integer cityId;
    public String cityName;
    public String placeId;
    public Double latitude;
    public Double longitude;
}
