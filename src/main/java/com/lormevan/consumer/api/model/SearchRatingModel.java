/*
 * Rating summary with level, count and value strings; Gson maps level from rating_level and the
 * fields travel through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SearchRatingModel extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<SearchRatingModel> CREATOR =
            new Parcelable.Creator<SearchRatingModel>() {

                @Override
                public SearchRatingModel createFromParcel(Parcel in) {
                    return new SearchRatingModel(in);
                }

                @Override
                public SearchRatingModel[] newArray(int size) {
                    return new SearchRatingModel[size];
                }
            };
    @SerializedName("rating_level")
    public String level;
    public String count;
    public String value;

    /**
     * Reads value, level, count in that order, which must match writeToParcel below.
     */
    public SearchRatingModel(Parcel in) {
        value = in.readString();
        level = in.readString();
        count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(level);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
