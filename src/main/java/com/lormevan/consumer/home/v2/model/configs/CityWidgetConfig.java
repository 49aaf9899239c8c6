package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * One tile of the home's city list (CitySectionContainer): a city's name and picture, or, where
 * the picture is missing, its initials on a round fallback.
 */
public class CityWidgetConfig extends OyoWidgetConfig {
    private final String title;
    private final String subTitle;
    private final String imageUrl;
    private final String strokeColor;
    private final String fallbackText;
    private final int fallbackColor;
    private final int fallbackTextColor;
    private final int positionInList;
    private final Integer iconCode;

    public CityWidgetConfig(String title, String subTitle, String imageUrl, String strokeColor, String fallbackText,
                            int fallbackColor, int fallbackTextColor, int positionInList, Integer iconCode) {
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.strokeColor = strokeColor;
        this.fallbackText = fallbackText;
        this.fallbackColor = fallbackColor;
        this.fallbackTextColor = fallbackTextColor;
        this.positionInList = positionInList;
        this.iconCode = iconCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    /** A colour resource. */
    public int getFallbackColor() {
        return fallbackColor;
    }

    /** A colour resource. */
    public int getFallbackTextColor() {
        return fallbackTextColor;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public Integer getIconCode() {
        return iconCode;
    }

    @Override
    public String getType() {
        return "city_widget";
    }

    @Override
    public int getTypeInt() {
        return 0;
    }
}
