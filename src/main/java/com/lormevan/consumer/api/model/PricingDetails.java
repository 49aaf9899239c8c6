/*
 * Groups the wizard, owner-money and service parts of a pricing response, filled by Gson from the
 * JSON keys wizard, owner_money and services, and carries them across a Parcel. PriceInfo reads
 * the wizard and owner discount percentages from these parts, and it skips either part when it is
 * null.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class PricingDetails extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<PricingDetails> CREATOR = new Parcelable.Creator<PricingDetails>() {
        @Override // android.os.Parcelable.Creator
        public PricingDetails createFromParcel(Parcel in) {
            return new PricingDetails(in);
        }

        @Override // android.os.Parcelable.Creator
        public PricingDetails[] newArray(int size) {
            return new PricingDetails[size];
        }
    };
    @SerializedName("wizard")
    public DiscountDetails wizardDiscountDetails;
    @SerializedName("owner_money")
    public DiscountDetails ownerDiscountDetails;
    @SerializedName("services")
    public ServicePricing servicePricing;

    /**
     * Reads the three parts in the order writeToParcel writes them. Each is a nested Parcelable
     * that comes back null when it was written as null.
     */
    public PricingDetails(Parcel in) {
        this.wizardDiscountDetails = (DiscountDetails) in.readParcelable(DiscountDetails.class.getClassLoader());
        this.ownerDiscountDetails = (DiscountDetails) in.readParcelable(DiscountDetails.class.getClassLoader());
        this.servicePricing = (ServicePricing) in.readParcelable(ServicePricing.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.wizardDiscountDetails, flags);
        dest.writeParcelable(this.ownerDiscountDetails, flags);
        dest.writeParcelable(this.servicePricing, flags);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PricingDetails{wizardDiscountDetails=" + this.wizardDiscountDetails + ", ownerDiscountDetails=" + this.ownerDiscountDetails + ", servicePricing=" + this.servicePricing + '}';
    }
}
