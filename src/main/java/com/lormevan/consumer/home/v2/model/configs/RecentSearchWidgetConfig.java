/*
 * Configures a "recent_search" widget: a title and title style, a list of RecentSearchWidgetItem
 * entries, a data source string, and a SearchWidgetData whose attributes can cap how many items
 * are handed out. getItemConfigs applies that cap when the list is read, so the stored list keeps
 * every item. Parcelling writes the parent fields, then title, titleStyle, the item list,
 * dataSource and data. The Parcel constructor reads them back in that order, and DataParcelHelper
 * handles data on both sides.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;

import java.util.ArrayList;

import unnamed.DataParcelHelper;
import unnamed.SearchWidgetData;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class RecentSearchWidgetConfig extends SearchItemWithIconConfig {
    private String title;

    @SerializedName("title_style")
    public String titleStyle;

    private ArrayList<RecentSearchWidgetItem> itemConfigs;

    @SerializedName("data_source")
    public String dataSource;

    public SearchWidgetData data;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentSearchWidgetConfig config1 = (RecentSearchWidgetConfig) o;
        // Only the id, title and item list take part in equality; titleStyle, dataSource and data
        // do not.
        if (this.getId() != config1.getId()) return false;

        if (title != null ? !title.equals(config1.title) : config1.title != null) return false;
        return itemConfigs != null ? itemConfigs.equals(config1.itemConfigs) : config1.itemConfigs == null;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleStyle() {
        return titleStyle;
    }

    public ArrayList<RecentSearchWidgetItem> getItemConfigs() {

        // The cap applies only when data, its attributes, the max_display_number value and the
        // list are all present; otherwise the stored list is returned as is.
        if (data != null && data.getAttributes() != null && data.getAttributes().getValue("max_display_number") != null && itemConfigs != null) {
            int maxItems = StringUtils.parseInt(data.getAttributes().getValue("max_display_number").toString());

            // Example: a cap of 3 with 5 items returns a new list of the first 3 items. A cap of 7
            // with 5 items, or a cap of 0 or below, falls through and returns the stored list
            // itself.
            if (maxItems > 0 && maxItems <= itemConfigs.size()) {
                // subList is only a view, so it is copied into a new ArrayList; changes to the
                // returned list then do not reach itemConfigs.
                return new ArrayList<>(itemConfigs.subList(0, maxItems));
            }
        }

        return itemConfigs;
    }

    @Override
    public String getType() {
        return "recent_search";
    }

    @Override
    public int getTypeInt() {
        return 132;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemConfigs(ArrayList<RecentSearchWidgetItem> itemConfigs) {
        this.itemConfigs = itemConfigs;
    }

    @Override
    public void setId(int id) {
        super.setId(id);
    }

    @Override
    public String toString() {
        return "RecentSearchWidgetConfig{" +
                ", id=" + getId() +
                ", title='" + title + '\'' +
                ", itemConfigs=" + itemConfigs +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.titleStyle);
        // writeList stores each item with its class name; the reader passes
        // RecentSearchWidgetItem's class loader to resolve them.
        dest.writeList(this.itemConfigs);
        dest.writeString(this.dataSource);
        DataParcelHelper.INSTANCE.write(data, dest, flags);
    }

    public RecentSearchWidgetConfig(Parcel in) {
        super(in);

        this.title = in.readString();
        this.titleStyle = in.readString();
        // readList adds into an existing list, so a fresh one is created first; as a result,
        // itemConfigs is non-null after reading.
        this.itemConfigs = new ArrayList<>();
        in.readList(this.itemConfigs, RecentSearchWidgetItem.class.getClassLoader());
        this.dataSource = in.readString();
        this.data = DataParcelHelper.INSTANCE.read(in);
    }

    public RecentSearchWidgetConfig() {
    }

    public static final Creator<RecentSearchWidgetConfig> CREATOR = new Creator<RecentSearchWidgetConfig>() {
        @Override
        public RecentSearchWidgetConfig createFromParcel(Parcel source) {
            return new RecentSearchWidgetConfig(source);
        }

        @Override
        public RecentSearchWidgetConfig[] newArray(int size) {
            return new RecentSearchWidgetConfig[size];
        }
    };

    /**
     * Annotation type used only to hold string constants; MAX_DISPLAY_NUMBER matches the literal
     * key read in getItemConfigs.
     */
    public @interface Constants {
        String ORIENTATION = "orientation";
        String HORIZONTAL = "horizontal";
        String VERTICAL = "vertical";
        String MAX_DISPLAY_NUMBER = "max_display_number";
    }
}
