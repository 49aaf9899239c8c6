package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Calendar and guest picker config of the version info. */
public class CalendarConfig extends BaseModel {

    @SerializedName("max_guest_per_room")
    private Integer maxGuestPerRoom;

    @SerializedName("guest_config")
    private List<DynamicGuestConfig> guestConfig;

    @SerializedName("max_limit_info")
    private String maxLimitInfo;

    @SerializedName("extra_info")
    private String extraInfo;

    @SerializedName("eighteen_plus_keys")
    private List<String> eighteenPlusKeys;

    @SerializedName("adult_keys")
    private List<String> adultKeys;

    @SerializedName("pax_calculator")
    private List<CalculationRules> paxCalculator;

    @SerializedName("adult_calculator")
    private List<CalculationRules> adultCalculator;

    @SerializedName("child_calculator")
    private List<CalculationRules> childCalculator;

    @SerializedName("eighteen_plus_calculator")
    private List<CalculationRules> eighteenPlusCalculator;

    @SerializedName("room_config_text")
    private List<TextRules> roomConfigText;

    @SerializedName("guest_config_text")
    private List<TextRules> guestConfigText;

    public Integer getMaxGuestPerRoom() {
        return maxGuestPerRoom;
    }

    public List<DynamicGuestConfig> getGuestConfig() {
        return guestConfig;
    }

    public String getMaxLimitInfo() {
        return maxLimitInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public List<String> getEighteenPlusKeys() {
        return eighteenPlusKeys;
    }

    public List<String> getAdultKeys() {
        return adultKeys;
    }

    public List<CalculationRules> getPaxCalculator() {
        return paxCalculator;
    }

    public List<CalculationRules> getAdultCalculator() {
        return adultCalculator;
    }

    public List<CalculationRules> getChildCalculator() {
        return childCalculator;
    }

    public List<CalculationRules> getEighteenPlusCalculator() {
        return eighteenPlusCalculator;
    }

    public List<TextRules> getRoomConfigText() {
        return roomConfigText;
    }

    public List<TextRules> getGuestConfigText() {
        return guestConfigText;
    }
}
