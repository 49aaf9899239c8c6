/*
 * One named amount entry with type, amount, percentage and a preformatted display_amount string,
 * decoded from JSON and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the five fields in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class WizardInfo extends BaseModel implements Parcelable {
    public String type;
    public String name;
    public double amount;
    public double percentage;
    @SerializedName("display_amount")
    public String displayAmount;

    public WizardInfo() {
    }

    /**
     * Labels displayAmount with its JSON key display_amount, unlike the other fields, which match
     * their field names.
     */
    @Override
    public String toString() {
        return "WizardInfo{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", amount=" + amount +
                ", percentage=" + percentage +
                ", display_amount='" + displayAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.percentage);
        dest.writeString(this.displayAmount);
    }

    public WizardInfo(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.amount = in.readDouble();
        this.percentage = in.readDouble();
        this.displayAmount = in.readString();
    }

    public static final Creator<WizardInfo> CREATOR = new Creator<WizardInfo>() {
        @Override
        public WizardInfo createFromParcel(Parcel source) {
            return new WizardInfo(source);
        }

        @Override
        public WizardInfo[] newArray(int size) {
            return new WizardInfo[size];
        }
    };
}
