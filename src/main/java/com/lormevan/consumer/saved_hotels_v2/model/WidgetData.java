/*
 * Payload held by both widget configs in this package: the hotel list from "content_list" together
 * with a slasher percentage, call-to-action text and action, and the city name and id. Values come
 * straight from JSON through the Gson annotations and are stored without checks.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public class WidgetData extends BaseModel {
    @Expose
    @SerializedName("content_list")
    private List<WizardDetailsHotel> hotels;
    /**
     * Primitive ints keep 0 when the key is missing from JSON, so a zero percentage cannot be told
     * apart from an absent one.
     */
    @Expose
    @SerializedName("slasher_percentage")
    private int hotelSlasherPercentage;
    @Expose
    @SerializedName("cta_text")
    private String ctaText;
    @Expose
    @SerializedName("cta_action")
    private String ctaAction;
    @Expose
    @SerializedName("city_name")
    private String cityName;
    /**
     * The same holds for the city id: an absent key reads as 0, not null.
     */
    @Expose
    @SerializedName("city_id")
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCtaAction() {
        return ctaAction;
    }

    public String getCtaText() {
        return ctaText;
    }

    public int getHotelSlasherPercentage() {
        return hotelSlasherPercentage;
    }

    public List<WizardDetailsHotel> getHotels() {
        return hotels;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCtaAction(String ctaAction) {
        this.ctaAction = ctaAction;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setHotelSlasherPercentage(int hotelSlasherPercentage) {
        this.hotelSlasherPercentage = hotelSlasherPercentage;
    }

    public void setHotels(List<WizardDetailsHotel> hotels) {
        this.hotels = hotels;
    }
}
