package com.lormevan.consumer.oyowidget.model;

/**
 * Same fields and parcel layout as the heading widget; only the type differs, 112.
 */
public class HeadingWithCtaWidgetConfig extends HeadingWidgetConfig {
    @Override
    public String getType() {
        return "heading_with_cta_widget";
    }

    @Override
    public int getTypeInt() {
        return 112;
    }
}
