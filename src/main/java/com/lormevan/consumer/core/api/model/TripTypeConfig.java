package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** Trip type config of the version info. */
public class TripTypeConfig extends BaseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseModel {

        @SerializedName("calendar_display_data")
        private CalendarDisplayData calendarDisplayData;

        public CalendarDisplayData getCalendarDisplayData() {
            return calendarDisplayData;
        }
    }
}
