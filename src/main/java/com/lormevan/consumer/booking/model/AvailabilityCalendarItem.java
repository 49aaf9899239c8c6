/*
 * One calendar day from the server, with a room count and separate check-in and check-out
 * statuses.
 */
package com.lormevan.consumer.booking.model;

import com.google.gson.annotations.SerializedName;

public class AvailabilityCalendarItem {

    public String date;

    @SerializedName("available_rooms")
    public int availableRooms;

    @SerializedName("checkin_status")
    public AvailabilityStatus checkInStatus;

    @SerializedName("checkout_status")
    public AvailabilityStatus checkOutStatus;

    /**
     * A missing status counts as allowed. Only a status object whose available flag is false
     * blocks the day.
     */
    public boolean isCheckInAllowed() {
        return checkInStatus == null || checkInStatus.available;
    }

    public boolean isCheckOutAllowed() {
        return checkOutStatus == null || checkOutStatus.available;
    }
}
