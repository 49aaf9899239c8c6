package com.lormevan.consumer.wizardplus.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/**
 * The wizard-plus page (GET wizard/plus/page): the widgets of its header and of its list.
 */
public class WizardPlusPage {

    @SerializedName("header_widgets")
    private List<OyoWidgetConfig> headerWidgets;

    @SerializedName("widgets")
    private List<OyoWidgetConfig> widgets;

    public List<OyoWidgetConfig> getHeaderWidgets() {
        return headerWidgets;
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }
}
