/*
 * Configures an upsell widget whose items live in an UpSellData, together with a data source, data
 * url, title and an int state. Its state reads back as 1 while unset, and it travels through a
 * Parcel after the superclass's part, in a fixed field order.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.Objects;

public class UpSellConfig extends OyoWidgetConfig {

    @SerializedName("data_source")
    private String dataSource;

    @SerializedName("data_url")
    private String dataUrl;

    private UpSellData data;

    private String title;

    /**
     * Left at 0 until setState or the Parcel supplies a value.
     */
    private int state;

    public UpSellData getData() {
        return data;
    }

    public void setData(UpSellData data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "upsell_widget";
    }

    @Override
    public int getTypeInt() {
        return 119;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getDataSource() {
        return dataSource;
    }

    public int getState() {
        // Reports 0 as 1, so a config with no state set reads as state 1; any other value,
        // including a negative one, is returned unchanged.
        return state == 0 ? 1 : state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so an instance of a subclass never equals an UpSellConfig.
        if (o == null || getClass() != o.getClass()) return false;
        UpSellConfig that = (UpSellConfig) o;
        // Compares the raw state, so configs holding 0 and 1 differ here even though getState
        // returns 1 for both.
        return state == that.state &&
                Objects.equals(title, that.title) &&
                Objects.equals(data, that.data) &&
                Objects.equals(dataSource, that.dataSource) &&
                Objects.equals(dataUrl, that.dataUrl);
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (dataSource != null ? dataSource.hashCode() : 0);
        result = 31 * result + (dataUrl != null ? dataUrl.hashCode() : 0);
        result = 31 * result + state;
        return result;
    }

    @Override
    public String toString() {
        return "UpSellConfig{" +
                "title='" + title + '\'' +
                ", data=" + data +
                ", dataSource='" + dataSource + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                ", state=" + state +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first; then title, data, dataSource, dataUrl and state follow in
        // the exact order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.dataSource);
        dest.writeString(this.dataUrl);
        dest.writeInt(this.state);
    }

    public UpSellConfig(Parcel in) {
        super(in);
        this.title = in.readString();
        this.data = in.readParcelable(UpSellData.class.getClassLoader());
        this.dataSource = in.readString();
        this.dataUrl = in.readString();
        this.state = in.readInt();
    }

    public static final Parcelable.Creator<UpSellConfig> CREATOR = new Parcelable.Creator<UpSellConfig>() {
        @Override
        public UpSellConfig createFromParcel(Parcel source) {
            return new UpSellConfig(source);
        }

        @Override
        public UpSellConfig[] newArray(int size) {
            return new UpSellConfig[size];
        }
    };
}
