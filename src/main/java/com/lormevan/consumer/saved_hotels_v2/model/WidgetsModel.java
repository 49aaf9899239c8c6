/*
 * Holds the ordered list of widget configs found under the "widgets" JSON key, typed as the common
 * base class. Which concrete config each entry becomes depends on how Gson is set up for that base
 * type.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

public class WidgetsModel extends BaseModel {

    @SerializedName("widgets")
    @Expose
    public List<OyoWidgetConfig> savedHotelWidgetResponse;

    public List<OyoWidgetConfig> getSavedHotelWidgetResponse() {
        return savedHotelWidgetResponse;
    }

    public void setSavedHotelWidgetResponse(
            List<OyoWidgetConfig> savedHotelWidgetResponse) {
        this.savedHotelWidgetResponse = savedHotelWidgetResponse;
    }
}
