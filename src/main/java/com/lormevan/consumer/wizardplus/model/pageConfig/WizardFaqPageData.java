package com.lormevan.consumer.wizardplus.model.pageConfig;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.widgets.expandablecontentwidget.ClickableTextItem;

import java.util.List;

/**
 * The wizard-plus FAQ page (WizardFaqFragment): its title and colours and its questions.
 */
public class WizardFaqPageData extends BaseModel {

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("title_color")
    private String titleColor;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("content_list")
    private List<ClickableTextItem> contentList;

    public String getPageTitle() {
        return pageTitle;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public List<ClickableTextItem> getContentList() {
        return contentList;
    }
}
