package com.lormevan.consumer.widgets.expandablecontentwidget;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A content item of the expandable content widget, of the kind its "type" names
 * (ExpandableDataContentTypeResolver).
 */
public abstract class ExpandableDataContent extends BaseModel {

    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
