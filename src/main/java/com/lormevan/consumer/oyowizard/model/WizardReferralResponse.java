/*
 * Wraps the page payload found under the JSON key "data" so that Gson can fill it and it can be
 * passed between Android components as a Parcelable. The whole object travels as one nested
 * parcelable field.
 */
package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class WizardReferralResponse extends BaseModel implements Parcelable {
    public static final Creator<WizardReferralResponse> CREATOR = new Creator<WizardReferralResponse>() {
        @Override
        public WizardReferralResponse createFromParcel(Parcel in) {
            return new WizardReferralResponse(in);
        }

        @Override
        public WizardReferralResponse[] newArray(int size) {
            return new WizardReferralResponse[size];
        }
    };
    @SerializedName("data")
    public WizardReferralPageResponse wizardReferralPageResponse;

    /**
     * Reads the nested object with that class's own class loader. This mirrors the single
     * writeParcelable call in writeToParcel, and the two must stay in step.
     */
    public WizardReferralResponse(Parcel in) {
        wizardReferralPageResponse = in.readParcelable(WizardReferralPageResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(wizardReferralPageResponse, flags);
    }
}
