package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Calendar and guest picker config of the version info. */
public class CalendarConfig extends BaseModel {

    @SerializedName("max_guest_per_room")
    private Integer maxGuestPerRoom;

    @SerializedName("guest_config")
    private List<DynamicGuestConfig> guestConfig;

    public Integer getMaxGuestPerRoom() {
        return maxGuestPerRoom;
    }

    public List<DynamicGuestConfig> getGuestConfig() {
        return guestConfig;
    }
}
