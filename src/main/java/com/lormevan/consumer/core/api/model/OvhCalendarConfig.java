package com.lormevan.consumer.core.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** The homes calendar part of the app config: stay limits, flexible-dates options and guests. */
public class OvhCalendarConfig extends BaseModel {
    @SerializedName("min_booking_days")
    private int minBookingDays;

    @SerializedName("max_bookable_days")
    private int maxBookableDays;

    @SerializedName("max_searchable_days")
    private int maxSearchableDays;

    @SerializedName("selected_flexi_date")
    private int selectedFlexiDate;

    @SerializedName("flexible_date_option")
    private List<FlexibleDates> flexibleDateOption;

    @SerializedName("pax_config")
    private PaxConfig paxConfig;

    @SerializedName("occupancy")
    private HomesPaxConfig occupancy;

    @SerializedName("max_pax_allowed")
    private MaxPaxAllowed maxPaxAllowed;

    @SerializedName("submit_button_title")
    private String submitButtonTitle;

    @SerializedName("clear_button_title")
    private String clearButtonTitle;

    public String getSubmitButtonTitle() {
        return submitButtonTitle;
    }

    public String getClearButtonTitle() {
        return clearButtonTitle;
    }

    public int getMinBookingDays() {
        return minBookingDays;
    }

    public int getMaxBookableDays() {
        return maxBookableDays;
    }

    public int getMaxSearchableDays() {
        return maxSearchableDays;
    }

    public int getSelectedFlexiDate() {
        return selectedFlexiDate;
    }

    public List<FlexibleDates> getFlexibleDateOption() {
        return flexibleDateOption;
    }

    public PaxConfig getPaxConfig() {
        return paxConfig;
    }

    public HomesPaxConfig getOccupancy() {
        return occupancy;
    }

    public MaxPaxAllowed getMaxPaxAllowed() {
        return maxPaxAllowed;
    }
}
