package com.lormevan.consumer.bookingconfirmation.widget.importantNote;

import unnamed.CollapsableWidgetConfig;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalContentList;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import unnamed.BooleanUtils;

/**
 * Config of the booking page's "important points" widget (type 319): its title, its content
 * (policy items, badge, whether it collapses) and its collapsed state, which the widget toggles.
 */
public final class ModalConfigImportantPoint extends OyoWidgetConfig implements CollapsableWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private ModalContentList modalContentList;

    @SerializedName("collapsed_status")
    private boolean collapsedStatus;

    public String getTitle() {
        return title;
    }

    public ModalContentList getModalContentList() {
        return modalContentList;
    }

    public boolean getCollapsedStatus() {
        return collapsedStatus;
    }

    public void setCollapsedStatus(boolean collapsedStatus) {
        this.collapsedStatus = collapsedStatus;
    }

    public boolean isWidgetCollapsable() {
        return modalContentList != null && BooleanUtils.isTrue(modalContentList.isCollapsible());
    }

    @Override
    public String getType() {
        return "important_points";
    }

    @Override
    public int getTypeInt() {
        return 319;
    }
}
