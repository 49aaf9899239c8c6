/*
 * Collects calendar day entries and keeps them sorted by their date string, so the last entry is
 * always the latest day. getMaxAvailableDate relies on that order.
 */
package com.lormevan.consumer.booking.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

public class AvailabilityCalendarData {

    @SerializedName("data")
    private List<AvailabilityCalendarItem> calendarData = new ArrayList<>();

    /**
     * Orders items by parsing both date strings with the "yyyy-MM-dd" pattern, the same pattern
     * getMaxAvailableDate parses with.
     */
    private final Comparator<AvailabilityCalendarItem> AVAILABILITY_CALENDARDATA_COMPARATOR = new Comparator<AvailabilityCalendarItem>() {
        @Override
        public int compare(AvailabilityCalendarItem item1, AvailabilityCalendarItem item2) {
            return DateUtils.compareDates(item1.date, item2.date, "yyyy-MM-dd");
        }
    };

    /**
     * Appends and then re-sorts the whole list, so batches added out of order still end up in date
     * order: adding day 5 and then day 2 gives day 2, day 5. Duplicate days are kept, not merged.
     * A null argument throws from addAll.
     */
    public void addData(List<AvailabilityCalendarItem> data) {
        calendarData.addAll(data);
        Collections.sort(calendarData, AVAILABILITY_CALENDARDATA_COMPARATOR);
    }

    /**
     * Returns null when no data has been added.
     */
    public Date getMaxAvailableDate() {
        if (calendarData.isEmpty()) {
            return null;
        }
        AvailabilityCalendarItem availabilityCalendarItem = calendarData.get(calendarData.size() - 1);
        return DateUtils.parseDate(availabilityCalendarItem.date, "yyyy-MM-dd");
    }

    /**
     * Returns the live list, so entries added through it skip the sort.
     */
    public List<AvailabilityCalendarItem> getData() {
        return calendarData;
    }

}
