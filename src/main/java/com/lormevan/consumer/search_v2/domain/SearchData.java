/*
 * Parcelable contract for a search's inputs: query text, calendar data, check-in and check-out
 * dates, rooms configuration and a micro-stay flag, so implementations can travel through Android
 * parcels.
 */
package com.lormevan.consumer.search_v2.domain;

import android.os.Parcelable;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.calendar.CalendarData;

public interface SearchData extends Parcelable {

    String getSearchText();

    CalendarData getCalendarData();

    /**
     * Takes the check-in date, check-out date and rooms configuration together in one call.
     */
    void setCalendarData(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig);

    SearchDate getCheckInDate();

    SearchDate getCheckOutDate();

    RoomsConfig getRoomsConfig();

    boolean isMicroStay();
}
