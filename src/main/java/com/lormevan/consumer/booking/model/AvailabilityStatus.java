/*
 * Availability flag with a reason. AvailabilityCalendarItem treats a null status as available.
 */
package com.lormevan.consumer.booking.model;

public class AvailabilityStatus {

    public String reason;

    public boolean available;
}
