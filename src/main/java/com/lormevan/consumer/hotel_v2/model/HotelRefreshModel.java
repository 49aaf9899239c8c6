/*
 * Immutable pair of flags, set once in the constructor and read through two getters. There are no
 * setters, so changing either flag needs a new instance.
 */
package com.lormevan.consumer.hotel_v2.model;

public class HotelRefreshModel {
    private boolean isUpdatingFromCorporate;
    private boolean shouldloginRefresh;

    public HotelRefreshModel(boolean shouldloginRefresh, boolean isUpdatingFromCorporate) {
        this.shouldloginRefresh = shouldloginRefresh;
        this.isUpdatingFromCorporate = isUpdatingFromCorporate;
    }

    public boolean isShouldloginRefresh() {
        return this.shouldloginRefresh;
    }

    public boolean isUpdatingFromCorporate() {
        return this.isUpdatingFromCorporate;
    }
}
