package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One flexible-dates option of the homes calendar: its title and its id (the days of slack). */
public class FlexibleDates extends BaseModel implements Parcelable {
    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private Integer id;

    public static final Parcelable.Creator<FlexibleDates> CREATOR = new Parcelable.Creator<FlexibleDates>() {
        @Override
        public FlexibleDates createFromParcel(Parcel source) {
            return new FlexibleDates(source);
        }

        @Override
        public FlexibleDates[] newArray(int size) {
            return new FlexibleDates[size];
        }
    };

    public FlexibleDates(String title, Integer id) {
        this.title = title;
        this.id = id;
    }

    protected FlexibleDates(Parcel in) {
        title = in.readString();
        id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }
}
