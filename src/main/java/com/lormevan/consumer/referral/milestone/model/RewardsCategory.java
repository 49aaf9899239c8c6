package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A rewards tab: its id, title and the next page to load.
 */
public class RewardsCategory implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("next_page")
    private int nextPage;

    public RewardsCategory() {
    }

    protected RewardsCategory(Parcel in) {
        id = in.readString();
        title = in.readString();
        nextPage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(nextPage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public static final Creator<RewardsCategory> CREATOR = new Creator<RewardsCategory>() {
        @Override
        public RewardsCategory createFromParcel(Parcel in) {
            return new RewardsCategory(in);
        }

        @Override
        public RewardsCategory[] newArray(int size) {
            return new RewardsCategory[size];
        }
    };
}
