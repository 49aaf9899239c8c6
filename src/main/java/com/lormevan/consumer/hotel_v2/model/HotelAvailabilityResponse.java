package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** Whether the hotel can still take the stay that the booking button asks about. */
public class HotelAvailabilityResponse extends BaseModel {
    @SerializedName("is_available")
    private Boolean isHotelAvailable;

    public Boolean isHotelAvailable() {
        return isHotelAvailable;
    }
}
