/*
 * One named group of places of interest, together with a tag for the source it came from.
 */
package com.lormevan.consumer.hotelmap.model;

import java.util.List;

public class PlaceOfInterest {

    /**
     * A named value for poweredBy; the grouping in PlacesOfInterest passes an empty string
     * instead.
     */
    public static final String POWERED_BY_ZOMATO = "zomato";

    public String name;
    public String displayName;
    public List<PlaceOfInterestItem> items;
    public String poweredBy;

    public PlaceOfInterest(String name, String displayName, List<PlaceOfInterestItem> items, String poweredBy) {
        this.name = name;
        this.displayName = displayName;
        this.items = items;
        this.poweredBy = poweredBy;
    }
}
