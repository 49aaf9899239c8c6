package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Price of a wizard membership plan as the server sends it, or as the wizard screen assembles it
 * from the selected plan: final and slashed price, discount, currency and the labels shown beside it.
 */
public class WizardMembershipPricing extends BaseModel implements Parcelable {

    @SerializedName("slashed_price")
    public double slashedPrice;

    @SerializedName("final_price")
    public double finalPrice;

    public double percentage;

    @SerializedName("discount_flat_value")
    public double discountFlatValue;

    public String currency;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    public String validity;

    @SerializedName("current_membership_discount_label")
    public String currentMembershipDiscountLabel;

    @SerializedName("discount_label")
    public String discountLabel;

    @SerializedName("show_promo")
    public boolean showPromo;

    public WizardMembershipPricing() {
    }

    public WizardMembershipPricing(double slashedPrice, double finalPrice, double percentage, double discountFlatValue,
            String currency, String currencySymbol, String validity, String currentMembershipDiscountLabel,
            String discountLabel, boolean showPromo) {
        this.slashedPrice = slashedPrice;
        this.finalPrice = finalPrice;
        this.percentage = percentage;
        this.discountFlatValue = discountFlatValue;
        this.currency = currency;
        this.currencySymbol = currencySymbol;
        this.validity = validity;
        this.currentMembershipDiscountLabel = currentMembershipDiscountLabel;
        this.discountLabel = discountLabel;
        this.showPromo = showPromo;
    }

    protected WizardMembershipPricing(Parcel in) {
        this(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readInt() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(slashedPrice);
        dest.writeDouble(finalPrice);
        dest.writeDouble(percentage);
        dest.writeDouble(discountFlatValue);
        dest.writeString(currency);
        dest.writeString(currencySymbol);
        dest.writeString(validity);
        dest.writeString(currentMembershipDiscountLabel);
        dest.writeString(discountLabel);
        dest.writeInt(showPromo ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WizardMembershipPricing> CREATOR = new Creator<WizardMembershipPricing>() {
        @Override
        public WizardMembershipPricing createFromParcel(Parcel in) {
            return new WizardMembershipPricing(in);
        }

        @Override
        public WizardMembershipPricing[] newArray(int size) {
            return new WizardMembershipPricing[size];
        }
    };
}
