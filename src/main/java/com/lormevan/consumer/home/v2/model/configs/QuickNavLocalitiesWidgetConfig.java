package com.lormevan.consumer.home.v2.model.configs;

import java.util.List;

import google.place.details.model.GoogleLocation;

/**
 * One city card of the quick-nav localities widget (QuickNavCityContainer): the city's picture,
 * name and popular localities, or, while the picture loads, its initials on a coloured fallback.
 */
public class QuickNavLocalitiesWidgetConfig {
    private final String imageUrl;
    private final String title;
    private final String subTitle;
    private final List<GoogleLocation> popularLocations;
    private int fallbackColor;
    private final int fallbackTextColor;
    private String fallbackText;
    private int positionInList;
    private int cityId;

    public QuickNavLocalitiesWidgetConfig(String imageUrl, String title, String subTitle,
                                          List<GoogleLocation> popularLocations, int fallbackColor,
                                          int fallbackTextColor, String fallbackText, int positionInList) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.popularLocations = popularLocations;
        this.fallbackColor = fallbackColor;
        this.fallbackTextColor = fallbackTextColor;
        this.fallbackText = fallbackText;
        this.positionInList = positionInList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<GoogleLocation> getPopularLocations() {
        return popularLocations;
    }

    public String getFallbackText() {
        return fallbackText;
    }

    /** A colour resource. */
    public int getFallbackColor() {
        return fallbackColor;
    }

    public void setFallbackData(String fallbackText, int fallbackColor) {
        this.fallbackText = fallbackText;
        this.fallbackColor = fallbackColor;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
