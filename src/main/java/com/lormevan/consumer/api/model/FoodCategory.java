/*
 * Models a menu category with its items, the time slots it is served in, a free-item count and an
 * availability flag. isAvailableForTimeSlot checks a requested slot against those serving slots.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;

public class FoodCategory {
    public int id;

    public String name;

    @SerializedName("menu_items")
    public ArrayList<MenuItem> menuItems;

    @SerializedName("timeslots")
    public List<TimeSlot> timeSlots;

    @SerializedName("available_free_count")
    public int availableFreeCount;

    public boolean isAvailable;

    public boolean isAvailableForTimeSlot(TimeSlot timeSlot) {
        // A null request or a missing or empty slot list counts as available.
        if(timeSlot == null || AppUtils.isNullOrEmpty(timeSlots)) {
            return true;
        }

        for(TimeSlot tempSlot : timeSlots) {
            // A serving slot matches when compareStart(x) <= 0 and compareEnd(x) >= 0 hold for the
            // requested start or for the requested end; the first match returns true, and only
            // when none match is the result false.
            if((tempSlot.compareStart(timeSlot.start) <= 0 && tempSlot.compareEnd(timeSlot.start) >= 0)
                    || (tempSlot.compareStart(timeSlot.end) <= 0 && tempSlot.compareEnd(timeSlot.end) >= 0)) {
                return true;
            }
        }
        return false;
    }
}
