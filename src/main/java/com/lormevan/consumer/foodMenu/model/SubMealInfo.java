/*
 * Holds six display strings for a combo meal sub-service and is filled by Gson. It is nested in
 * ComboMealSubService, which parcels it with writeParcelable and reads it back using this class's
 * loader. All fields are Strings written and read in the same order. A change to the order on only
 * one side would shuffle text between fields without raising any error.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubMealInfo implements Parcelable {
    private String title;
    private String subtitle;
    @SerializedName("serve_details")
    private String serveDetails;
    @SerializedName("add_meal_title")
    private String addMealTitle;
    @SerializedName("add_meal_desc")
    private String addMealDesc;
    @SerializedName("blackout_text")
    private String blackoutText;

    /**
     * Reads the six strings in the order writeToParcel writes them; any of them may be null.
     */
    public SubMealInfo(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        serveDetails = in.readString();
        addMealTitle = in.readString();
        addMealDesc = in.readString();
        blackoutText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(serveDetails);
        dest.writeString(addMealTitle);
        dest.writeString(addMealDesc);
        dest.writeString(blackoutText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubMealInfo> CREATOR = new Creator<SubMealInfo>() {
        @Override
        public SubMealInfo createFromParcel(Parcel in) {
            return new SubMealInfo(in);
        }

        @Override
        public SubMealInfo[] newArray(int size) {
            return new SubMealInfo[size];
        }
    };

    public String getAddMealDesc() {
        return addMealDesc;
    }

    public String getAddMealTitle() {
        return addMealTitle;
    }

    public String getBlackoutText() {
        return blackoutText;
    }

    public String getServeDetails() {
        return serveDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SubMealInfo{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", serveDetails='" + serveDetails + '\'' +
                ", addMealTitle='" + addMealTitle + '\'' +
                ", addMealDesc='" + addMealDesc + '\'' +
                ", blackoutText='" + blackoutText + '\'' +
                '}';
    }
}
