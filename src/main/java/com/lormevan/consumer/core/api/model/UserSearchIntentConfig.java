package com.lormevan.consumer.core.api.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.GuestConfig;

import java.util.List;

/**
 * Config for logging the user's search intent: what the user last searched for (a city or a
 * locality), of which type, and the search link that repeats it.
 */
public class UserSearchIntentConfig extends BaseModel {

    @SerializedName("intent_type")
    private String intentType;

    @SerializedName("search_type")
    private String searchType;

    @SerializedName("action_url")
    private String actionUrl;

    @SerializedName("city_intent")
    private JsonObject cityIntent;

    @SerializedName("locality_intent")
    private JsonObject localityIntent;

    @SerializedName("date_guest_data")
    private DateGuestData dateGuestData;

    @SerializedName("search_data")
    private SearchData searchData;

    public String getIntentType() {
        return intentType;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public JsonObject getCityIntent() {
        return cityIntent;
    }

    public void setCityIntent(JsonObject cityIntent) {
        this.cityIntent = cityIntent;
    }

    public JsonObject getLocalityIntent() {
        return localityIntent;
    }

    public void setLocalityIntent(JsonObject localityIntent) {
        this.localityIntent = localityIntent;
    }

    public DateGuestData getDateGuestData() {
        return dateGuestData;
    }

    public void setDateGuestData(DateGuestData dateGuestData) {
        this.dateGuestData = dateGuestData;
    }

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        this.searchData = searchData;
    }

    /** The stay of the last search: its dates and its rooms' guests. */
    public static class DateGuestData extends BaseModel {
        @SerializedName("check_in")
        public String checkIn;

        @SerializedName("check_out")
        public String checkOut;

        @SerializedName("guest_config_list")
        public List<GuestConfig> guestConfigList;
    }
}
