/*
 * Four strings decoded from JSON, passed between Android components as a Parcelable. The cta_label
 * key feeds buttonText and display_plan_name feeds wizardDisplayName.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class WizardMembershipPendingDetails extends BaseModel implements Parcelable {

    @SerializedName("policy_name")
    public String policyName;

    public String message;

    @SerializedName("cta_label")
    public String buttonText;

    @SerializedName("display_plan_name")
    public String wizardDisplayName;

    /**
     * Reads the four strings in the order writeToParcel writes them: policyName, message,
     * buttonText, wizardDisplayName. This is the only constructor.
     */
    public WizardMembershipPendingDetails(Parcel in) {
        policyName = in.readString();
        message = in.readString();
        buttonText = in.readString();
        wizardDisplayName = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild the object; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<WizardMembershipPendingDetails> CREATOR = new Creator<WizardMembershipPendingDetails>() {
        @Override
        public WizardMembershipPendingDetails createFromParcel(Parcel in) {
            return new WizardMembershipPendingDetails(in);
        }

        @Override
        public WizardMembershipPendingDetails[] newArray(int size) {
            return new WizardMembershipPendingDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policyName);
        dest.writeString(message);
        dest.writeString(buttonText);
        dest.writeString(wizardDisplayName);
    }
}
