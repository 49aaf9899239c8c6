/*
 * Wraps a StructuredDataData payload and forwards the header and footer widget list requests to
 * it. Both getters need data to be non-null.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

public class StructuredData extends BaseModel{
    StructuredDataData data;

    public List<OyoWidgetConfig> getFooterWidgets() {
        return data.getFooterWidgets();
    }

    public List<OyoWidgetConfig> getHeaderWidget() {
        return data.getHeaderWidgets();
    }
}
