/*
 * Holds the bottom navigation's active item id and its menu entries, read from the JSON keys
 * active_id and content_list and passed on as a Parcelable. Equality and hashing cover both
 * fields, and a null list equals only another null list.
 */
package com.lormevan.consumer.navigation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BottomNavData extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<BottomNavData> CREATOR = new Parcelable.Creator<BottomNavData>() {
        @Override
        public BottomNavData createFromParcel(Parcel source) {
            return new BottomNavData(source);
        }

        @Override
        public BottomNavData[] newArray(int size) {
            return new BottomNavData[size];
        }
    };
    @SerializedName("active_id")
    private int activeId;
    @SerializedName("content_list")
    private List<BottomNavMenu> menus;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BottomNavData that = (BottomNavData) o;
        if (this.activeId != that.activeId) {
            return false;
        }
        List<BottomNavMenu> list = this.menus;
        if (list != null) {
            if (list.equals(that.menus)) {
                return true;
            }
        } else if (that.menus == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with multiplier 31: activeId 2 with a null list hashes to 62.
        int result = this.activeId;
        int result2 = result * 31;
        List<BottomNavMenu> list = this.menus;
        return result2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.activeId);
        // The Parcel constructor reads in this same order, activeId then menus; a null list is
        // written so that createTypedArrayList returns null.
        dest.writeTypedList(this.menus);
    }

    public BottomNavData(Parcel in) {
        this.activeId = in.readInt();
        this.menus = in.createTypedArrayList(BottomNavMenu.CREATOR);
    }

    public int getActiveId() {
        return this.activeId;
    }

    public List<BottomNavMenu> getMenus() {
        return this.menus;
    }

    @Override
    public String toString() {
        return "BottomNavData { activeId = " + this.activeId + ", menus = " + this.menus + "}";
    }
}
