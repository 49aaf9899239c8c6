package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The holiday details of the app config: how holidays are highlighted and the long weekends. */
public class HolidayDetailsConfig extends BaseModel {
    @SerializedName("holiday_highlight")
    private HolidayHighlightConfig holidayHighlightConfig;

    @SerializedName("long_weekends")
    private LongWeekendConfig longWeekendConfig;

    public HolidayHighlightConfig getHolidayHighlightConfig() {
        return holidayHighlightConfig;
    }

    public LongWeekendConfig getLongWeekendConfig() {
        return longWeekendConfig;
    }
}
