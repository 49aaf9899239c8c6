/*
 * Describes one horizontal hotel-list widget: the hotel response it shows, where its data comes
 * from (a data source, a data url or inline data), its title and an optional see-all call to
 * action, plus client-side bookkeeping of data state and last update time. Instances come from
 * Gson field mapping, the full constructor or a Parcel, and writeToParcel and the Parcel
 * constructor must handle fields in the same order after the superclass. isDataStale measures
 * lastDataUpdateTimeMillis against dataExpiryTimeMillis, so callers need to set the update time
 * after each refresh. equals and hashCode cover content fields only, so a change in timing or
 * state alone leaves a config equal to its earlier self.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.Anchorable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;
import unnamed.StringUtils;

public class RecommendedHotelWidgetConfig extends OyoWidgetConfig implements Anchorable {

    @SerializedName("data")
    public HomeHotelResponseV2 hotelDataResponse;
    @SerializedName("data_source")
    public String dataSource;
    @SerializedName("data_url")
    public String dataUrl;
    @SerializedName("widgetType")
    public String gaIdentifier;
    @SerializedName("see_all_cta")
    public ClickToActionModel seeAllCTA;
    /**
     * Has no SerializedName, so Gson matches it by its field name.
     */
    private InlineData inlineData;
    @SerializedName("expiry_time")
    private long dataExpiryTimeMillis = 5 * 60 * 1000;
    /**
     * Stays 0 until set, so a config that never got an update time counts as stale as soon as the
     * clock is past the expiry window.
     */
    private long lastDataUpdateTimeMillis;
    @OyoWidgetConfig.DataState
    private int dataState = 1;
    private String title;
    @SerializedName("should_show_see_all_btn")
    private boolean shouldShowSeeAllBtn;

    public RecommendedHotelWidgetConfig(int id,
                                        String gaIdentifier,
                                        HomeHotelResponseV2 hotelDataResponse,
                                        String title,
                                        boolean shouldShowSeeAllBtn,
                                        String dataSource,
                                        InlineData inlineData,
                                        String dataUrl,
                                        String seeAllCTAUrl) {
        // The id is stored by the superclass, so it goes through setId and not through a field of
        // this class.
        setId(id);
        this.gaIdentifier = gaIdentifier;
        this.hotelDataResponse = hotelDataResponse;
        this.title = title;
        this.shouldShowSeeAllBtn = shouldShowSeeAllBtn;
        this.dataSource = dataSource;
        this.inlineData = inlineData;
        this.dataUrl = dataUrl;
        // The CTA title is the localized see-all string and the url comes from the caller; if
        // StringUtils.isEmpty reports that url as empty, shouldShowSeeAllBtn returns false even
        // when the flag is true.
        this.seeAllCTA = new ClickToActionModel(ResourceUtils.getString(R.string.see_all), seeAllCTAUrl);
    }

    /**
     * Used by getCopy, which then fills fields one by one.
     */
    public RecommendedHotelWidgetConfig() {
    }

    public RecommendedHotelWidgetConfig(Parcel in) {
        // The superclass wrote its part of the Parcel first, so it must also read first, before
        // any field here.
        super(in);
        hotelDataResponse = in.readParcelable(HomeHotelResponseV2.class.getClassLoader());
        title = in.readString();
        dataExpiryTimeMillis = in.readLong();
        dataSource = in.readString();
        inlineData = in.readParcelable(InlineData.class.getClassLoader());
        lastDataUpdateTimeMillis = in.readLong();
        dataState = in.readInt();
        dataUrl = in.readString();
        seeAllCTA = in.readParcelable(ClickToActionModel.class.getClassLoader());
        gaIdentifier = in.readString();
        // The flag travels as an int, 1 for true and 0 for false, the same way writeToParcel
        // stores it.
        shouldShowSeeAllBtn = in.readInt() == 1;
    }

    public static final Creator<RecommendedHotelWidgetConfig> CREATOR = new Creator<RecommendedHotelWidgetConfig>() {
        @Override
        public RecommendedHotelWidgetConfig createFromParcel(Parcel in) {
            return new RecommendedHotelWidgetConfig(in);
        }

        @Override
        public RecommendedHotelWidgetConfig[] newArray(int size) {
            return new RecommendedHotelWidgetConfig[size];
        }
    };

    public long getDataExpiryTimeMillis() {
        return dataExpiryTimeMillis;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public String getGaIdentifier() {
        return gaIdentifier;
    }

    public HomeHotelResponseV2 getHotelDataResponse() {
        return hotelDataResponse;
    }

    public void setHotelDataResponse(HomeHotelResponseV2 hotelDataResponse) {
        this.hotelDataResponse = hotelDataResponse;
    }

    /**
     * Builds a new list on each call in the order of the response's hotels; it returns an empty
     * list when the response or its hotel list is null.
     */
    public List<Integer> getHotelIds() {
        List<Integer> hotelIds = new ArrayList<Integer>();
        if (hotelDataResponse != null && hotelDataResponse.hotels != null) {
            for (Hotel h : hotelDataResponse.hotels) {
                hotelIds.add(h.id);
            }
        }
        return hotelIds;
    }

    public InlineData getInlineData() {
        return inlineData;
    }

    public void setInlineData(InlineData inlineData) {
        this.inlineData = inlineData;
    }

    public long getLastDataUpdateTimeMillis() {
        return lastDataUpdateTimeMillis;
    }

    public void setLastDataUpdateTimeMillis(long lastDataUpdateTimeMillis) {
        this.lastDataUpdateTimeMillis = lastDataUpdateTimeMillis;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean shouldShowSeeAllBtn() {
        // The button shows only when the flag is set and the CTA exists with a non-empty title and
        // url; for example, flag true with a CTA url of "" gives false.
        return shouldShowSeeAllBtn && (seeAllCTA != null && !StringUtils.isEmpty(seeAllCTA.getTitle()) && !StringUtils.isEmpty(
                seeAllCTA.getActionUrl()));
    }

    /**
     * Sets the same field as setShouldShowSeeAllBtn.
     */
    public void setSeeAllBtn(boolean shouldShowSeeAllBtn) {
        this.shouldShowSeeAllBtn = shouldShowSeeAllBtn;
    }

    public void setShouldShowSeeAllBtn(boolean showSeeAllBtn) {
        shouldShowSeeAllBtn = showSeeAllBtn;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDataExpiryTimeMillis(long dataExpiryTimeMillis) {
        this.dataExpiryTimeMillis = dataExpiryTimeMillis;
    }


    @Override
    public String toString() {
        // Prints shouldShowSeeAllBtn(), which is the effective visibility and not the raw flag.
        return "RecommendedHotelWidgetConfig{" +
                "hotelDataResponse=" + hotelDataResponse +
                ", shouldShowSeeAllBtn=" + shouldShowSeeAllBtn() +
                ", gaIdentifier=" + getGaIdentifier() +
                ", title='" + title + '\'' +
                ", dataExpiryTimeMillis=" + dataExpiryTimeMillis +
                ", dataSource='" + dataSource + '\'' +
                ", inlineData=" + inlineData +
                ", dataUrl='" + dataUrl + '\'' +
                ", seeAllCta='" + (seeAllCTA != null ? seeAllCTA.toString() : "null") + '\'' +
                ", dataState=" + dataState +
                ", lastDataUpdateTimeMillis=" + lastDataUpdateTimeMillis +
                '}';
    }

    @Override
    public int getTypeInt() {
        return 116;
    }

    @Override
    public String getType() {
        return "hotel_list_horizontal";
    }

    /**
     * The copy shares hotelDataResponse and inlineData by reference with this object, so changes
     * made inside them show in both; seeAllCTA is rebuilt through copy with the same title and
     * url.
     */
    public RecommendedHotelWidgetConfig getCopy() {
        RecommendedHotelWidgetConfig recommendedHotelWidgetConfig = new RecommendedHotelWidgetConfig();
        recommendedHotelWidgetConfig.hotelDataResponse = this.hotelDataResponse;
        recommendedHotelWidgetConfig.title = this.title;
        recommendedHotelWidgetConfig.shouldShowSeeAllBtn = this.shouldShowSeeAllBtn;
        recommendedHotelWidgetConfig.dataExpiryTimeMillis = this.dataExpiryTimeMillis;
        recommendedHotelWidgetConfig.dataSource = this.dataSource;
        recommendedHotelWidgetConfig.inlineData = this.inlineData;
        recommendedHotelWidgetConfig.dataUrl = this.dataUrl;
        recommendedHotelWidgetConfig.seeAllCTA = (this.seeAllCTA != null)
                ? this.seeAllCTA.copy(this.seeAllCTA.getTitle(), this.seeAllCTA.getActionUrl())
                : null;
        recommendedHotelWidgetConfig.dataState = this.dataState;
        recommendedHotelWidgetConfig.lastDataUpdateTimeMillis = this.lastDataUpdateTimeMillis;
        return recommendedHotelWidgetConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RecommendedHotelWidgetConfig)) return false;

        RecommendedHotelWidgetConfig widgetConfig = (RecommendedHotelWidgetConfig) obj;

        //id
        if (getId() != widgetConfig.getId()) return false;

        //data returned from server
        if (getHotelDataResponse() != null ?
                !getHotelDataResponse().equals(widgetConfig.getHotelDataResponse()) :
                widgetConfig.getHotelDataResponse() != null) {
            return false;
        }

        //title
        if (getTitle() != null ?
                !getTitle().equals(widgetConfig.getTitle()) :
                widgetConfig.getTitle() != null) {
            return false;
        }

        //data source
        if (this.dataSource != null ?
                !this.dataSource.equals(widgetConfig.dataSource) :
                widgetConfig.dataSource != null) {
            return false;
        }

        //data values in case of inline_data
        if (getInlineData() != null ?
                !getInlineData().equals(widgetConfig.getInlineData()) :
                widgetConfig.getInlineData() != null) {
            return false;
        }

        //cta url in case of server controlled cta
        if (this.seeAllCTA != null ?
                !this.seeAllCTA.equals(widgetConfig.seeAllCTA) :
                widgetConfig.seeAllCTA != null) {
            return false;
        }

        //ga identifier
        if (this.gaIdentifier != null ?
                !this.gaIdentifier.equals(widgetConfig.gaIdentifier) :
                widgetConfig.gaIdentifier != null) {
            return false;
        }

        //should we show cta or not
        if (this.shouldShowSeeAllBtn != widgetConfig.shouldShowSeeAllBtn)
            return false;

        //data url
        return this.dataUrl != null ?
                this.dataUrl.equals(widgetConfig.dataUrl) :
                widgetConfig.dataUrl == null;
    }

    /**
     * Leaves out expiry, data state and update time, as equals does.
     */
    @Override
    public int hashCode() {
        // Folds each field in with the multiplier 31, with null as 0 and the flag as 1 or 0, over
        // the same fields that equals compares, so equal configs give equal hashes.
        int result = getHotelDataResponse() != null ? getHotelDataResponse().hashCode() : 0;
        result = 31 * result + getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (dataSource != null ? dataSource.hashCode() : 0);
        result = 31 * result + (getInlineData() != null ? getInlineData().hashCode() : 0);
        result = 31 * result + (dataUrl != null ? dataUrl.hashCode() : 0);
        result = 31 * result + (seeAllCTA != null ? seeAllCTA.hashCode() : 0);
        result = 31 * result + (shouldShowSeeAllBtn ? 1 : 0);
        result = 31 * result + (gaIdentifier != null ? gaIdentifier.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the reads in the Parcel constructor field for field, or
        // values will land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(hotelDataResponse, flags);
        dest.writeString(title);
        dest.writeLong(dataExpiryTimeMillis);
        dest.writeString(dataSource);
        dest.writeParcelable(inlineData, flags);
        dest.writeLong(lastDataUpdateTimeMillis);
        dest.writeInt(dataState);
        dest.writeString(dataUrl);
        dest.writeParcelable(seeAllCTA, flags);
        dest.writeString(gaIdentifier);
        dest.writeInt(shouldShowSeeAllBtn ? 1 : 0);
    }

    public boolean isDataStale() {
        // An expiry of zero or less means the data never goes stale.
        if (dataExpiryTimeMillis <= 0) {
            return false;
        } else {
            // Example: with an expiry of 300000, a last update at 1000000 and now at 1300001,
            // 300001 > 300000, so the data is stale; at exactly 1300000 it is not.
            return System.currentTimeMillis() - lastDataUpdateTimeMillis > dataExpiryTimeMillis;
        }
    }

    @Override
    public String getStringId() {
        // Gives the numeric id as a decimal string.
        return String.valueOf(getId());
    }
}
