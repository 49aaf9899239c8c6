package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** Country level config of the version info. */
public class CountryConfig extends BaseModel {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseModel {

        @SerializedName("default_selected_rate_plan_data")
        private DefaultRatePlanData defaultSelectedRatePlanData;

        public DefaultRatePlanData getDefaultSelectedRatePlanData() {
            return defaultSelectedRatePlanData;
        }
    }
}
