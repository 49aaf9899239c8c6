/*
 * Describes a widget of fixed type coupon_deal that extends OyoWidgetConfig with a data source, a
 * title and a list of content items. Gson fills it from JSON. For Parcels, the superclass writes
 * and reads its own fields first, then this class handles dataSource, title and data in that
 * order. equals and hashCode combine the inherited id with these three fields, so two configs with
 * the same id but different content are not equal.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PartnershipWidgetConfig extends OyoWidgetConfig {

    @SerializedName("data_source")
    private String dataSource;
    private String title;
    private PartnershipWidgetData data;

    public PartnershipWidgetConfig() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check means an instance of a subclass can also pass. The inherited type
        // field plays no part in the comparison.
        if (!(o instanceof PartnershipWidgetConfig)) return false;

        PartnershipWidgetConfig config = (PartnershipWidgetConfig) o;

        if (getId() != config.getId()) return false;
        if (getDataSource() != null ? !getDataSource().equals(config.getDataSource()) : config.getDataSource() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(config.getTitle()) : config.getTitle() != null)
            return false;
        return getData() != null ? getData().equals(config.getData()) : config.getData() == null;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with a multiplier of 31, in the same order as equals. With id 3 and all
        // three fields null, the steps give 93, then 2883, then 89373.
        int result = getId();
        result = 31 * result + (getDataSource() != null ? getDataSource().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PartnershipWidgetConfig{" +
                "type='" + type + '\'' +
                ", id=" + getId() +
                ", dataSource='" + dataSource + '\'' +
                ", title='" + title + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Fixed values returned whatever the inherited type field holds, and the same for every
     * instance.
     */
    @Override
    public int getTypeInt() {
        return 115;
    }

    @Override
    public String getType() {
        return "coupon_deal";
    }

    /**
     * Wraps the list of deal items read from the JSON key content_list. Its equals and hashCode
     * defer to the list, and so to each item's own equals.
     */
    public static class PartnershipWidgetData implements Parcelable {

        @SerializedName("content_list")
        private List<PartnershipWidgetContentListItem> contentList;

        public List<PartnershipWidgetContentListItem> getContentList() {
            return contentList;
        }

        public void setContentList(List<PartnershipWidgetContentListItem> contentList) {
            this.contentList = contentList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PartnershipWidgetData)) return false;

            PartnershipWidgetData data = (PartnershipWidgetData) o;

            return getContentList() != null ? getContentList().equals(data.getContentList()) : data.getContentList() == null;
        }

        @Override
        public int hashCode() {
            return getContentList() != null ? getContentList().hashCode() : 0;
        }

        @Override
        public String toString() {
            return "PartnershipWidgetData{" +
                    "contentList=" + contentList +
                    '}';
        }

        public PartnershipWidgetData(Parcel in) {
            // createTypedArrayList rebuilds each element through
            // PartnershipWidgetContentListItem.CREATOR. It returns null when writeTypedList stored
            // a null list, so a null contentList survives the round trip.
            this.contentList = in.createTypedArrayList(PartnershipWidgetContentListItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(contentList);

        }

        public static final Creator<PartnershipWidgetData> CREATOR = new Creator<PartnershipWidgetData>() {
            @Override
            public PartnershipWidgetData createFromParcel(Parcel in) {
                return new PartnershipWidgetData(in);
            }

            @Override
            public PartnershipWidgetData[] newArray(int size) {
                return new PartnershipWidgetData[size];
            }
        };

    }

    public String getDataSource() {
        return dataSource;
    }

    public String getTitle() {
        return title;
    }

    public PartnershipWidgetData getData() {
        return data;
    }

    public void setData(PartnershipWidgetData data) {
        this.data = data;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PartnershipWidgetConfig(Parcel in) {
        // super(in) must come first because writeToParcel lets the superclass write its fields
        // ahead of this class's fields.
        super(in);
        dataSource = in.readString();
        title = in.readString();
        data = in.readParcelable(PartnershipWidgetData.class.getClassLoader());
    }

    public static final Parcelable.Creator<PartnershipWidgetConfig> CREATOR = new Parcelable.Creator<PartnershipWidgetConfig>() {
        @Override
        public PartnershipWidgetConfig createFromParcel(Parcel in) {
            return new PartnershipWidgetConfig(in);
        }

        @Override
        public PartnershipWidgetConfig[] newArray(int size) {
            return new PartnershipWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(dataSource);
        dest.writeString(title);
        // data is written as a nested Parcelable and may be null; readParcelable in the
        // constructor returns null for it.
        dest.writeParcelable(data, flags);
    }
}
