/*
 * Pairs a route type string with the route data resolved for it.
 */
package com.lormevan.consumer.api.model;

/**
 * The TYPE constants give the type strings this class defines.
 */
public class RouteResolverData {
    public static final String TYPE_CITY = "city";
    public static final String TYPE_HOTEL = "hotel";
    public static final String TYPE_LOCALITY = "locality";
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_TAG = "tag";

    public RouteData routeData;
    public String type;
}
