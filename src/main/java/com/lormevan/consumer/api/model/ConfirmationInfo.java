/*
 * Holds the title, description and two button labels for a confirmation prompt. The labels are
 * read from the JSON keys positive_text and negative_text, or everything is set through the
 * four-string constructor. The object is passed between Android components as a Parcelable. All
 * fields are private and have no setters, so an instance keeps its values after creation.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model class to handle confirmation data
 */
public class ConfirmationInfo implements Parcelable {

    private String title;

    private String description;

    @SerializedName("positive_text")
    private String positiveBtnText;

    @SerializedName("negative_text")
    private String negativeBtnText;

    public ConfirmationInfo(String title, String description, String positiveBtnText,
        String negativeBtnText) {
        this.title = title;
        this.description = description;
        this.positiveBtnText = positiveBtnText;
        this.negativeBtnText = negativeBtnText;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them. Changing the order on one
     * side alone would swap fields, for example putting a button label into the description.
     */
    public ConfirmationInfo(Parcel in) {
        title = in.readString();
        description = in.readString();
        positiveBtnText = in.readString();
        negativeBtnText = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The order here must match the Parcel constructor: title, description, positive text,
        // then negative text.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(positiveBtnText);
        dest.writeString(negativeBtnText);
    }

    @Override
    public String toString() {
        return "ConfirmationInfo{" +
            "title='" + title + '\'' +
            ", description='" + description + '\'' +
            ", positiveBtnText='" + positiveBtnText + '\'' +
            ", negativeBtnText='" + negativeBtnText + '\'' +
            '}';
    }

    public static final Creator<ConfirmationInfo> CREATOR = new Creator<ConfirmationInfo>() {
        @Override
        public ConfirmationInfo createFromParcel(Parcel in) {
            return new ConfirmationInfo(in);
        }

        @Override
        public ConfirmationInfo[] newArray(int size) {
            return new ConfirmationInfo[size];
        }
    };

}
