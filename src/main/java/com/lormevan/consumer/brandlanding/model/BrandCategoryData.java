/*
 * Holds one page of brand widgets, which Gson fills from JSON and which can be passed between
 * Android components as a Parcelable. Presenters take it from a response, merge later pages into
 * it with appendData, and read its page counts for the view.
 */
package com.lormevan.consumer.brandlanding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BrandCategoryData implements Parcelable {
    private String id;    // this Id is used for tracker

    @SerializedName("widgetList")
    private List<OyoWidgetConfig> oyoWidgetConfigList;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("current_page")
    private int currentPage;

    /**
     * Reads the fields in the same order that writeToParcel writes them: id, widget list, total
     * pages, current page. Changing the order on one side only corrupts every field after the
     * change.
     */
    public BrandCategoryData(Parcel p) {
        this.id = p.readString();
        this.oyoWidgetConfigList = new ArrayList<>();
        p.readList(oyoWidgetConfigList, BrandCategoryData.class.getClassLoader());
        totalPages = p.readInt();
        currentPage = p.readInt();
    }

    /**
     * Adds the other page's widgets to this list and takes its current page, but leaves totalPages
     * as it is. Both lists must be non-null, and this one must accept additions.
     */
    public void appendData(BrandCategoryData rcd) {
        this.oyoWidgetConfigList.addAll(rcd.getOyoWidgetConfigList());
        this.currentPage = rcd.currentPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeList(oyoWidgetConfigList);
        dest.writeInt(totalPages);
        dest.writeInt(currentPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Creator<BrandCategoryData> CREATOR = new Creator<BrandCategoryData>() {
        @Override
        public BrandCategoryData createFromParcel(Parcel p) {
            return new BrandCategoryData(p);
        }

        @Override
        public BrandCategoryData[] newArray(int size) {
            return new BrandCategoryData[size];
        }
    };

    public int getCurrentPage() {
        return currentPage;
    }

    public String getId() {
        return id;
    }

    public List<OyoWidgetConfig> getOyoWidgetConfigList() {
        return oyoWidgetConfigList;
    }

    /**
     * Returns the total page count as reported by the server.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOyoWidgetConfigList(List<OyoWidgetConfig> oyoWidgetConfigList) {
        this.oyoWidgetConfigList = oyoWidgetConfigList;
    }
}
