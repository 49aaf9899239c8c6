/*
 * Holds the configuration for a "product_launch" widget: a title, a data source string and a
 * nested Data that wraps a list of ProductLaunchesItem entries. Gson fills the fields from JSON,
 * using the SerializedName keys where present. writeToParcel sends the parent's fields first, then
 * title, dataSource and data, and the Parcel constructor reads them back in that same order, so
 * the two methods must change together. Equality adds the parent's id to the three own fields.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductLaunchesConfig extends OyoWidgetConfig implements Cloneable {
    /**
     * Read from the JSON key data_source; title and data carry no annotation, so they map by their
     * own field names.
     */
    @SerializedName("data_source")
    private String dataSource;

    private String title;

    private Data data;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductLaunchesConfig config = (ProductLaunchesConfig) o;
        // The id lives in the parent class, so two configs with equal fields but different ids are
        // unequal.
        if (this.getId() != config.getId()) return false;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        if (dataSource != null ? !dataSource.equals(config.dataSource) : config.dataSource != null) return false;
        if (title != null ? !title.equals(config.title) : config.title != null) return false;
        return data != null ? data.equals(config.data) : config.data == null;
    }

    @Override
    public String toString() {
        return "ProductLaunchesConfig{" +
                "title='" + title + '\'' +
                ", id=" + getId() +
                ", dataSource='" + dataSource + '\'' +
                ", data=" + data +
                '}';
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public String getType() {
        return "product_launch";
    }

    @Override
    public int getTypeInt() {
        return 121;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must come first because the Parcel constructor calls super(in) before
        // reading anything, and a Parcel is read strictly in write order.
        super.writeToParcel(dest, flags);

        dest.writeString(this.title);
        dest.writeString(this.dataSource);
        // writeParcelable stores the class name along with the object, which is why the reader
        // passes Data's class loader; a null data is written as null and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public ProductLaunchesConfig() {
    }

    public ProductLaunchesConfig(Parcel in) {
        super(in);

        this.title = in.readString();
        this.dataSource = in.readString();
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    /**
     * The Android framework looks up this public static CREATOR field to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<ProductLaunchesConfig> CREATOR = new Creator<ProductLaunchesConfig>() {
        @Override
        public ProductLaunchesConfig createFromParcel(Parcel source) {
            return new ProductLaunchesConfig(source);
        }

        @Override
        public ProductLaunchesConfig[] newArray(int size) {
            return new ProductLaunchesConfig[size];
        }
    };

    public Data getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Wraps the content_list array from the JSON, so the item list sits one level down under data.
     */
    public static class Data implements Parcelable {

        @SerializedName("content_list")
        private ArrayList<ProductLaunchesItem> contentList;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Data data = (Data) o;

            // List equality compares the items pairwise in order, using ProductLaunchesItem.equals
            // for each pair.
            return contentList != null ? contentList.equals(data.contentList) : data.contentList == null;
        }

        public List<ProductLaunchesItem> getContentList() {
            return contentList;
        }

        /**
         * Only checks that content_list was present in the source; an empty list still counts as
         * valid.
         */
        public boolean isValidConfig() {
            return contentList != null;
        }

        public void setContentList(ArrayList<ProductLaunchesItem> contentList) {
            this.contentList = contentList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "contentList=" + contentList +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public Data() {
        }

        public Data(Parcel in) {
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
    }
}
