/*
 * Top-level response wrapper whose only field takes the JSON "data" object and exposes it as the
 * widget list model through a getter and setter.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class SavedHotelResponse extends BaseModel {

    @SerializedName("data")
    @Expose
    private WidgetsModel widgetsModel;

    public WidgetsModel getWidgetsModel() {
        return widgetsModel;
    }

    public void setWidgetsModel(WidgetsModel widgetsModel) {
        this.widgetsModel = widgetsModel;
    }

}
