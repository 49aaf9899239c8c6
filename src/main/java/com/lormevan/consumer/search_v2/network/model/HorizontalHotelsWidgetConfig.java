package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

/**
 * A row of hotels shown side by side (widget type 317); it carries a recommended-hotels widget's
 * data.
 */
public class HorizontalHotelsWidgetConfig extends RecommendedHotelWidgetConfig {

    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("title_style")
    public String titleStyle;
    @SerializedName("city")
    public String city;
    @SerializedName("is_last_viewed")
    private boolean isLastViewed;
    @SerializedName("saved_hotel_view")
    private boolean savedHotelView;
    @SerializedName("room_config")
    public RoomsConfig roomConfig;
    /** The tab of a multi-tab hotels widget that this row is. */
    @SerializedName("tab_id")
    public Integer tabId;
    /** The screen that showed the row's hotels. */
    public String screenName;

    public HorizontalHotelsWidgetConfig() {
    }

    /** The row of a recommended-hotels widget: its id, place, title, hotels and plugin; hotels sent inline are loaded. */
    public HorizontalHotelsWidgetConfig(RecommendedHotelWidgetConfig config) {
        setId(config.getId());
        setPosition(config.getPosition());
        setTitle(config.getTitle());
        setShouldShowSeeAllBtn(config.shouldShowSeeAllBtn());
        setPlugin(config.getWidgetPlugin());
        gaIdentifier = config.gaIdentifier;
        hotelDataResponse = config.hotelDataResponse;
        dataSource = config.dataSource;
        dataUrl = config.dataUrl;
        seeAllCTA = config.seeAllCTA;
        setDataState(hotelDataResponse != null ? DataState.LOADED : config.getDataState());
    }

    public int getTabId() {
        return tabId == null ? 0 : tabId;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public ClickToActionModel getSeeAllCTA() {
        return seeAllCTA;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public boolean isLastViewed() {
        return isLastViewed;
    }

    public boolean getSavedHotelView() {
        return savedHotelView;
    }

    @Override
    public int getTypeInt() {
        return 317;
    }

    @Override
    public String getType() {
        return "horizontal_hotels";
    }
}
