/*
 * Gson target for the "metadata" array. Each element describes one booking list with its status
 * values, a filter key and value, and a sort direction.
 */
package com.lormevan.consumer.booking.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingListMetaData {

    @SerializedName("metadata")
    public List<BookingMetaData> metaDataList;

    /**
     * Static, so Gson can construct it without an enclosing BookingListMetaData instance.
     */
    public static class BookingMetaData {

        @SerializedName("name")
        public String name;

        @SerializedName("status")
        public String status;

        @SerializedName("status_list")
        public List<String> statusList;

        @SerializedName("filter_value")
        public String filterValue;

        @SerializedName("filter_key")
        public String filterKey;

        @SerializedName("ascending")
        public boolean isAscending;
    }

}
