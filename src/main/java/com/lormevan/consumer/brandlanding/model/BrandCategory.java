package com.lormevan.consumer.brandlanding.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One brand category of the landing page's tabs ("resources_list"): its id, and the page of its
 * widgets to load next. Parcel order is id, next page.
 */
public class BrandCategory implements Parcelable {
    private String id;
    private int nextPage;

    public BrandCategory() {
    }

    public BrandCategory(Parcel in) {
        id = in.readString();
        nextPage = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(nextPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandCategory> CREATOR = new Creator<BrandCategory>() {
        @Override
        public BrandCategory createFromParcel(Parcel in) {
            return new BrandCategory(in);
        }

        @Override
        public BrandCategory[] newArray(int size) {
            return new BrandCategory[size];
        }
    };
}
