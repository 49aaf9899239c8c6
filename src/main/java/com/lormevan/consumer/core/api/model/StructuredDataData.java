/*
 * Holds the header and footer widget lists that Gson fills from the header_widgets and
 * footer_widgets JSON keys, and returns them unchanged. A missing key leaves its list null.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StructuredDataData extends BaseModel {

    @SerializedName("header_widgets")
    private List<OyoWidgetConfig> headerWidgets;

    @SerializedName("footer_widgets")
    private List<OyoWidgetConfig> footerWidgets;

    public List<OyoWidgetConfig> getFooterWidgets() {
        return footerWidgets;
    }

    public List<OyoWidgetConfig> getHeaderWidgets() {
        return headerWidgets;
    }
}
