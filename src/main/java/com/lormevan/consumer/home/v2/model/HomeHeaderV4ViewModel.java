package com.lormevan.consumer.home.v2.model;

import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.home.v2.model.configs.RightIconCTA;

import unnamed.HomeHeaderListener;

/**
 * What the v4 home header shows (HomeHeaderMapper builds it from the header widget): the search
 * box's title, hint and text with its action URL, the dates and guests picked, the right icon and
 * the centre image. The listener takes the header's taps.
 */
public class HomeHeaderV4ViewModel {
    private final HomeHeaderListener listener;
    private final String title;
    private final String hint;
    private final String subtitle;
    private final String centerImageUrl;
    private final RightIconCTA rightActionCta;
    private final IconActionCta searchIcon;
    private String searchText;
    private String actionUrl;
    private String date;
    private HomesPaxConfig pax;

    public HomeHeaderV4ViewModel(HomeHeaderListener listener, String title, String hint, String subtitle,
                                 String centerImageUrl, RightIconCTA rightActionCta, IconActionCta searchIcon) {
        this.listener = listener;
        this.title = title;
        this.hint = hint;
        this.subtitle = subtitle;
        this.centerImageUrl = centerImageUrl;
        this.rightActionCta = rightActionCta;
        this.searchIcon = searchIcon;
    }

    public HomeHeaderListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public RightIconCTA getRightActionCta() {
        return rightActionCta;
    }

    public IconActionCta getSearchIcon() {
        return searchIcon;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public HomesPaxConfig getPax() {
        return pax;
    }

    public void setPax(HomesPaxConfig pax) {
        this.pax = pax;
    }
}
