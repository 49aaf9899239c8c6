package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Texts of a wizard membership offer (discount labels) sent with the hotel's and the program's details.
 */
public class WizardMessages extends BaseModel implements Parcelable {

    @SerializedName("discount_label")
    public String discountLabel;

    @SerializedName("current_membership_discount_label")
    public String currentMembershipDiscountLabel;

    public WizardMessages() {
    }

    protected WizardMessages(Parcel in) {
        discountLabel = in.readString();
        currentMembershipDiscountLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discountLabel);
        dest.writeString(currentMembershipDiscountLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WizardMessages> CREATOR = new Creator<WizardMessages>() {
        @Override
        public WizardMessages createFromParcel(Parcel in) {
            return new WizardMessages(in);
        }

        @Override
        public WizardMessages[] newArray(int size) {
            return new WizardMessages[size];
        }
    };
}
