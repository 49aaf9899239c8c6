/*
 * Parcelable pair of a display text and an integer icon id; writeToParcel emits the string then
 * the int, and the Parcel constructor reads them in that order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class CategoryRatingInfo extends BaseModel implements Parcelable {

    public String text;
    public int iconId;

    public static final Creator<CategoryRatingInfo> CREATOR = new Creator<CategoryRatingInfo>() {

        @Override
        public CategoryRatingInfo createFromParcel(Parcel in) {
            return new CategoryRatingInfo(in);
        }

        @Override
        public CategoryRatingInfo[] newArray(int size) {
            return new CategoryRatingInfo[size];
        }
    };

    /**
     * Must read the string before the int to match writeToParcel, or both values are misread.
     */
    public CategoryRatingInfo(Parcel in) {
        text = in.readString();
        iconId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(iconId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // A null text prints as the word null inside the quotes; iconId prints as a plain number.
        return "CategoryRatingInfo{" +
                "text='" + text + '\'' +
                ", iconId=" + iconId +
                '}';
    }
}
