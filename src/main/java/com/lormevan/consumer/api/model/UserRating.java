/*
 * Holds one rating record decoded from JSON by Gson and passes it between Android components as a
 * Parcelable. The agg_type, subtext, rating_level and social_rating keys are mapped onto fields
 * with different names. writeToParcel and the Parcel constructor walk the eight fields in the same
 * fixed order, and CREATOR hands the parcel to that constructor, so the two lists must change
 * together.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserRating implements Parcelable {

    /**
     * Known values for aggregateType and, below, for ratingLevel; the fields themselves are plain
     * strings and nothing here checks them against these lists.
     */
    public static final String AGGREGATE_TYPE_DECIMAL = "decimal";
    public static final String AGGREGATE_TYPE_PERCENTAGE = "percentage";

    public static final String RATING_LEVEL_EXCELLENT = "excellent";
    public static final String RATING_LEVEL_FABULOUS = "fabulous";
    public static final String RATING_LEVEL_VERY_GOOD = "verygood";
    public static final String RATING_LEVEL_FAIR = "fair";
    public static final String RATING_LEVEL_GOOD = "good";

    public String type;
    @SerializedName("agg_type")
    public String aggregateType;
    public float value;
    public int count;
    @SerializedName("subtext")
    public String subText;
    @SerializedName("rating_level")
    public String ratingLevel;
    public String tag;
    @SerializedName("social_rating")
    public RatingInfo ratingInfo;

    public UserRating() {
    }

    @Override
    public String toString() {
        return "UserRating{" +
                "type='" + type + '\'' +
                ", aggregateType='" + aggregateType + '\'' +
                ", value=" + value +
                ", count=" + count +
                ", subText='" + subText + '\'' +
                ", ratingLevel='" + ratingLevel + '\'' +
                ", tag='" + tag + '\'' +
                ", ratingInfo=" + ratingInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.aggregateType);
        dest.writeFloat(this.value);
        dest.writeInt(this.count);
        dest.writeString(this.subText);
        dest.writeString(this.ratingLevel);
        dest.writeString(this.tag);
        // The nested RatingInfo is written with its class name so the matching readParcelable can
        // rebuild it; a null value is accepted and reads back as null.
        dest.writeParcelable(this.ratingInfo, flags);
    }

    public UserRating(Parcel in) {
        this.type = in.readString();
        this.aggregateType = in.readString();
        this.value = in.readFloat();
        this.count = in.readInt();
        this.subText = in.readString();
        this.ratingLevel = in.readString();
        this.tag = in.readString();
        // Uses RatingInfo's own class loader so the nested type can be found when the parcel is
        // read in another component.
        this.ratingInfo = in.readParcelable(RatingInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserRating> CREATOR = new Parcelable.Creator<UserRating>() {
        @Override
        public UserRating createFromParcel(Parcel source) {
            return new UserRating(source);
        }

        @Override
        public UserRating[] newArray(int size) {
            return new UserRating[size];
        }
    };
}
