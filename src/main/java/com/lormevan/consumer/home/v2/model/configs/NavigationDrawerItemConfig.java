/*
 * Describes one navigation-drawer entry: its type string, title, id, data source and URL, divider
 * setting and nested content list, filled by Gson or rebuilt from a Parcel. getItemViewType maps
 * the type string to a small int view type, and getCopy clones the item while sharing its Data.
 * shouldRefresh lives only in memory: it is neither written to nor read from the Parcel, yet
 * equals compares it along with type, title and id.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.StringUtils;
import com.google.gson.annotations.SerializedName;

public class NavigationDrawerItemConfig implements Parcelable, Cloneable {

    @SerializedName("data")
    private Data data;

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("data_source")
    private String dataSource;

    @SerializedName("data_url")
    private String dataUrl;

    @SerializedName("divider_visibility")
    private int dividerVisibility;

    /**
     * Not written to the Parcel, so an item rebuilt from one has false here; getCopy does carry it
     * over.
     */
    private boolean shouldRefresh;

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    public NavigationDrawerItemConfig(Parcel in) {
        data = in.readParcelable(Data.class.getClassLoader());
        id = in.readInt();
        type = in.readString();
        title = in.readString();
        dataSource = in.readString();
        dataUrl = in.readString();
        dividerVisibility = in.readInt();
    }

    public NavigationDrawerItemConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(dataSource);
        dest.writeString(dataUrl);
        dest.writeInt(dividerVisibility);
    }

    public static final Creator<NavigationDrawerItemConfig> CREATOR = new Creator<NavigationDrawerItemConfig>() {
        @Override
        public NavigationDrawerItemConfig createFromParcel(Parcel source) {
            return new NavigationDrawerItemConfig(source);
        }

        @Override
        public NavigationDrawerItemConfig[] newArray(int size) {
            return new NavigationDrawerItemConfig[size];
        }
    };

    @Override
    public boolean equals(Object paramObject) {
        // Compares with getClass, so a subclass instance never equals a base instance.
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        NavigationDrawerItemConfig navigationDrawerItemConfig = (NavigationDrawerItemConfig) paramObject;

        // The non-short-circuit & runs all four comparisons but gives the same result as &&. data,
        // dataSource, dataUrl and dividerVisibility have no effect on equality.
        return StringUtils.areEqual(type, navigationDrawerItemConfig.getType())
                & StringUtils.areEqual(title, navigationDrawerItemConfig.getTitle()) & id == navigationDrawerItemConfig.id & shouldRefresh == navigationDrawerItemConfig.shouldRefresh;
    }

    @Override
    public String toString() {
        return "NavigationDrawerItemConfig{" +
                "data=" + data +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", dataSource='" + dataSource + '\'' +
                '}';
    }

    /**
     * A primitive int argument, as in getCopy, binds to this overload; an Integer binds to the one
     * below.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    /**
     * The copy shares the same Data object.
     */
    public NavigationDrawerItemConfig getCopy() {
        NavigationDrawerItemConfig copy = new NavigationDrawerItemConfig();
        copy.setId(this.id);
        copy.setShouldRefresh(shouldRefresh);
        copy.setTitle(this.title);
        copy.setData(this.data);
        copy.setDataSource(this.dataSource);
        copy.setDataUrl(this.dataUrl);
        copy.setType(this.type);
        copy.setDividerVisibility(this.dividerVisibility);

        return copy;
    }

    /**
     * Boxes the primitive id, so the result is never null.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes on assignment, so passing a null Integer throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }


    public int getDividerVisibility() {
        return dividerVisibility;
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
    }

    public int getItemViewType() {
        // Switching on a null type throws NullPointerException. An unknown type reaches default,
        // which logs and then falls through into the "menu_section" case, so a value such as
        // "promo" returns 0, the same as "menu_section". The codes do not follow the order of the
        // cases: wallets is 4 and wizard is 3.
        switch (type) {
            case "menu_section_header":
                return 1;
            case "menu_section_footer":
                return 2;
            case "menu_section_wallets":
                return 4;
            case "menu_section_wizard":
                return 3;
            case "sub_menu_cash":
                return 6;
            case "menu_section_shimmer":
                return 10;
            default:
                AppLogger.log("INVALID TYPE", type);
            case "menu_section":
                return 0;
        }
    }

    /**
     * Static nested class with a static CREATOR, like the Data class inside
     * NavigationDrawerConfig.
     */
    public static class Data implements Parcelable {

        @SerializedName("content_list")
        private ArrayList<NavigationDrawerListItemConfig> contentList;

        public Data(Parcel in) {
            // Each element is rebuilt by NavigationDrawerListItemConfig.CREATOR, in the order
            // writeTypedList wrote them.
            this.contentList = in.createTypedArrayList(NavigationDrawerListItemConfig.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(contentList);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public ArrayList<NavigationDrawerListItemConfig> getContentList() {
            return contentList;
        }

        /**
         * Stores the caller's list reference as it is, without copying it.
         */
        public void setContentList(ArrayList<NavigationDrawerListItemConfig> contentList) {
            this.contentList = contentList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "contentList=" + contentList +
                    '}';
        }
    }


}
