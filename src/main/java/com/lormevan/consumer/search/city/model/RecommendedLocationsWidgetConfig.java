/*
 * Widget config for a scattered list of recommended locations, with an outer title and a nested
 * RecommendedLocationsData holding its own title and the location list. The parcel layout is the
 * base widget fields, the outer title, then the nested data as a parcelable. The nested data in
 * turn writes its title, then a typed list of RecommendedLocation. getTitle picks which of the two
 * titles to show.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public class RecommendedLocationsWidgetConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<RecommendedLocationsWidgetConfig> CREATOR = new Parcelable.Creator<RecommendedLocationsWidgetConfig>() {
        @Override
        public RecommendedLocationsWidgetConfig createFromParcel(Parcel parcel) {
            return new RecommendedLocationsWidgetConfig(parcel);
        }

        @Override
        public RecommendedLocationsWidgetConfig[] newArray(int i) {
            return new RecommendedLocationsWidgetConfig[i];
        }
    };
    @SerializedName("data")
    private RecommendedLocationsData data;
    @SerializedName("title")
    private String title;

    public static class RecommendedLocationsData implements Parcelable {
        public static final Parcelable.Creator<RecommendedLocationsData> CREATOR = new Parcelable.Creator<RecommendedLocationsData>() {
            @Override
            public RecommendedLocationsData createFromParcel(Parcel parcel) {
                return new RecommendedLocationsData(parcel);
            }

            @Override
            public RecommendedLocationsData[] newArray(int i) {
                return new RecommendedLocationsData[i];
            }
        };
        @SerializedName("displayName")
        private String title;
        @SerializedName("content_list")
        private ArrayList<RecommendedLocation> recommendedLocations;

        public RecommendedLocationsData(Parcel parcel) {
            this.title = parcel.readString();
            // Reads the list with RecommendedLocation.CREATOR, matching writeTypedList below; a
            // null list comes back as null.
            this.recommendedLocations = parcel.createTypedArrayList(RecommendedLocation.CREATOR);
        }

        /**
         * Leaves title and list null until they are set.
         */
        public RecommendedLocationsData() {}

        public ArrayList<RecommendedLocation> getRecommendedLocations() {
            return this.recommendedLocations;
        }

        public void setRecommendedLocations(ArrayList<RecommendedLocation> arrayList) {
            this.recommendedLocations = arrayList;
        }

        public String toString() {
            return "RecommendedLocationsData{recommendedLocations=" + this.recommendedLocations + '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.title);
            // Elements are written without their class name, so the reader must use
            // RecommendedLocation.CREATOR as the constructor above does.
            parcel.writeTypedList(this.recommendedLocations);
        }
    }

    public RecommendedLocationsWidgetConfig(Parcel parcel) {
        // Base class fields come first, so the read order must stay super, title, data to match
        // writeToParcel.
        super(parcel);
        this.title = parcel.readString();
        // The nested data's class loader is passed because writeParcelable stores the class name
        // alongside the data.
        this.data = (RecommendedLocationsData) parcel.readParcelable(RecommendedLocationsData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.data, i);
    }

    /**
     * Leaves data and title null until setters or deserialization fill them.
     */
    public RecommendedLocationsWidgetConfig() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public RecommendedLocationsData getData() {
        return this.data;
    }

    public String getTitle() {
        RecommendedLocationsData recommendedLocationsData = this.data;
        // Prefers the nested title and falls back to the outer one when data is null or
        // StringUtils.isEmpty reports the nested title empty; e.g. nested "Popular" with outer
        // "Trending" gives "Popular", while nested "" gives "Trending".
        return (recommendedLocationsData == null || StringUtils.isEmpty(recommendedLocationsData.title)) ? this.title : this.data.title;
    }

    @Override
    public String getType() {
        return "scattered_list";
    }

    public void setData(RecommendedLocationsData recommendedLocationsData) {
        this.data = recommendedLocationsData;
    }

    @Override
    public int getTypeInt() {
        return 155;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public String toString() {
        // Returns "null" when data is null.
        return String.valueOf(this.data);
    }
}
