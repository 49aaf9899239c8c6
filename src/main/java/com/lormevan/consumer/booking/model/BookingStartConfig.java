/*
 * Mutable set of start options: search details, source strings, meal and display modes, analytics
 * dimensions and action flags.
 */
package com.lormevan.consumer.booking.model;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

public class BookingStartConfig {

    public String searchSourceType;
    public String searchRequestId;
    public String mDeepLinkUrl;
    public String mCameFrom;
    public String mMealType;
    public String mDisplayMode;
    public boolean isDeliveryLater;
    public int searchHotelPosition;

    public boolean openCaptainActivityDirectly;

    //open directions layout
    public boolean openDirectionsLayout;

    //open expected time of arrival layout
    public boolean openExpectedTimeLayout;

    public boolean callHotel;

    public boolean isConfirmBooking;

    public boolean isNotificationSticky;
    public boolean isBookedForOther;

    public GaDimensionMap gaDimension;

    /**
     * Clears only openCaptainActivityDirectly, openDirectionsLayout, openExpectedTimeLayout and
     * callHotel. The search fields, source strings and other flags keep their values, so a reused
     * config still carries them.
     */
    public void reset() {
        openCaptainActivityDirectly = false;
        openDirectionsLayout = false;
        openExpectedTimeLayout = false;
        callHotel = false;
    }
}
