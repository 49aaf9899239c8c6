package com.lormevan.consumer.wizardplus.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.wizardplus.model.pageConfig.WizardFaqPageData;

import java.util.List;

/**
 * The wizard-plus page (GET wizard/plus/page): the widgets of its header and of its list, and its
 * FAQ page.
 */
public class WizardPlusPage {

    @SerializedName("header_widgets")
    private List<OyoWidgetConfig> headerWidgets;

    @SerializedName("widgets")
    private List<OyoWidgetConfig> widgets;

    @SerializedName("faq_page")
    private WizardFaqPageData faqPage;

    public List<OyoWidgetConfig> getHeaderWidgets() {
        return headerWidgets;
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }

    public WizardFaqPageData getFaqPage() {
        return faqPage;
    }
}
