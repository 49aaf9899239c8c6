/*
 * Carries two display strings for an editable meal section, filled by Gson from edit_title and
 * meal_cost_info and passed around as a Parcelable. OptedMealInfo nests one of these.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EditMealSectionInfo implements Parcelable {
    @SerializedName("edit_title")
    private String editTitle;
    @SerializedName("meal_cost_info")
    private String mealCostInfo;

    /**
     * Reads editTitle and then mealCostInfo, the order in which writeToParcel writes them. Both
     * are Strings, so swapping the order on one side would swap the texts with no error. Null
     * strings come back as null.
     */
    public EditMealSectionInfo(Parcel in) {
        editTitle = in.readString();
        mealCostInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(editTitle);
        dest.writeString(mealCostInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EditMealSectionInfo> CREATOR = new Creator<EditMealSectionInfo>() {
        @Override
        public EditMealSectionInfo createFromParcel(Parcel in) {
            return new EditMealSectionInfo(in);
        }

        @Override
        public EditMealSectionInfo[] newArray(int size) {
            return new EditMealSectionInfo[size];
        }
    };

    public String getEditTitle() {
        return editTitle;
    }

    public String getMealCostInfo() {
        return mealCostInfo;
    }

    @Override
    public String toString() {
        return "EditMealSectionInfo{" +
                "editTitle='" + editTitle + '\'' +
                ", mealCostInfo='" + mealCostInfo + '\'' +
                '}';
    }
}
