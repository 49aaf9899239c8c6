/*
 * Carries the primary and secondary button labels read from the primary_button_text and
 * secondary_button_text JSON keys, and parcels them in that order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class WizardLandingBtnApiData extends BaseModel implements Parcelable{

    /**
     * Package-private, so other classes in this package can set them directly; outside code reads
     * them through the getters.
     */
    @SerializedName("primary_button_text")
    String primaryTxt;

    @SerializedName("secondary_button_text")
    String secondaryTxt;

    /**
     * The only constructor takes a Parcel, so there is no no-argument constructor; reads must
     * follow writeToParcel's order, primary then secondary.
     */
    public WizardLandingBtnApiData(Parcel in) {
        primaryTxt = in.readString();
        secondaryTxt = in.readString();
    }

    public static final Creator<WizardLandingBtnApiData> CREATOR = new Creator<WizardLandingBtnApiData>() {
        @Override
        public WizardLandingBtnApiData createFromParcel(Parcel in) {
            return new WizardLandingBtnApiData(in);
        }

        @Override
        public WizardLandingBtnApiData[] newArray(int size) {
            return new WizardLandingBtnApiData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryTxt);
        dest.writeString(secondaryTxt);
    }

    public String getPrimaryTxt() {
        return primaryTxt;
    }

    public String getSecondaryTxt() {
        return secondaryTxt;
    }
}
