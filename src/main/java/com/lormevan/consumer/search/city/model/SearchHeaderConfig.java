/*
 * Widget config for the search page header, reporting type key "search_page_header" and type id
 * 154. It carries a data source string and an optional SearchHeaderData. Its parcel layout is the
 * base widget fields, the data source, then the data as a parcelable.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public class SearchHeaderConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<SearchHeaderConfig> CREATOR = new Parcelable.Creator<SearchHeaderConfig>() {
        @Override
        public SearchHeaderConfig createFromParcel(Parcel parcel) {
            return new SearchHeaderConfig(parcel);
        }

        @Override
        public SearchHeaderConfig[] newArray(int i) {
            return new SearchHeaderConfig[i];
        }
    };
    @SerializedName("data")
    private SearchHeaderData data;
    @SerializedName("data_source")
    private String dataSource;

    public SearchHeaderConfig(Parcel parcel) {
        // The base class reads its fields first, so the order super, dataSource, data must match
        // writeToParcel.
        super(parcel);
        this.dataSource = parcel.readString();
        this.data = (SearchHeaderData) parcel.readParcelable(SearchHeaderData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.dataSource);
        // writeParcelable stores the class name with the data, which the reader resolves through
        // SearchHeaderData's class loader; null data reads back as null.
        parcel.writeParcelable(this.data, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SearchHeaderData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "search_page_header";
    }

    @Override
    public int getTypeInt() {
        return 154;
    }

    public void setData(SearchHeaderData searchHeaderData) {
        this.data = searchHeaderData;
    }
}
