package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The calendar's texts of the trip type config: the tab delay and the guest picker's titles and limits. */
public class CalendarDisplayData extends BaseModel {

    @SerializedName("calendar_tab_delay")
    private Integer calendarTabDelay;

    @SerializedName("adult_max_limit_info")
    private String adultMaxLimitInfo;

    @SerializedName("adult_title")
    private String adultTitle;

    @SerializedName("adult_sub_title")
    private String adultSubTitle;

    @SerializedName("child_title")
    private String childTitle;

    @SerializedName("child_sub_title")
    private String childSubTitle;

    @SerializedName("child_info")
    private String childInfo;

    public Integer getCalendarTabDelay() {
        return calendarTabDelay;
    }

    public String getAdultMaxLimitInfo() {
        return adultMaxLimitInfo;
    }

    public String getAdultTitle() {
        return adultTitle;
    }

    public String getAdultSubTitle() {
        return adultSubTitle;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public String getChildSubTitle() {
        return childSubTitle;
    }

    public String getChildInfo() {
        return childInfo;
    }
}
