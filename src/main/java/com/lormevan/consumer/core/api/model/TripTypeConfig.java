package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Trip type config of the version info. */
public class TripTypeConfig extends BaseModel {

    @SerializedName("data")
    private Data data;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    public Data getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public static class Data extends BaseModel {

        @SerializedName("calendar_display_data")
        private CalendarDisplayData calendarDisplayData;

        @SerializedName("trip_data")
        private List<TripData> tripData;

        @SerializedName("guest_meta_data")
        private GuestMetaData guestMetaData;

        public CalendarDisplayData getCalendarDisplayData() {
            return calendarDisplayData;
        }

        public List<TripData> getTripData() {
            return tripData;
        }

        public GuestMetaData getGuestMetaData() {
            return guestMetaData;
        }
    }

    /** How the guest counts are written to match the trip types' pax combinations. */
    public static class GuestMetaData extends BaseModel {

        @SerializedName("comparator")
        private String comparator;

        @SerializedName("min_limit")
        private Integer minLimit;

        @SerializedName("order")
        private List<String> order;

        public String getComparator() {
            return comparator;
        }

        public Integer getMinLimit() {
            return minLimit;
        }

        public List<String> getOrder() {
            return order;
        }
    }
}
