/*
 * Describes a discount that Gson decodes from JSON and that passes between Android components as a
 * Parcelable; OrderReviewIntentData reads one from the discount_object extra. DiscountType
 * supplies the string constants FLAT and FLAT_PERCENTAGE for comparison with the type field. The
 * Parcel constructor and writeToParcel share one fixed field order, which differs from the
 * declaration order, so the two must be edited together.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class Discount extends BaseModel implements Parcelable {
    @SerializedName("code")
    private String discountCode;
    @SerializedName("text")
    private String displayText;
    private String type;
    @SerializedName("maximum_discount")
    private double maximumDiscount;
    @SerializedName("minimum_value")
    private double minimumValue;
    @SerializedName("discount_value")
    private double discountValue;
    @SerializedName("discount_percent")
    private double discountPercentage;

    /**
     * Reads type, minimumValue, maximumDiscount, discountValue, discountPercentage, displayText
     * and discountCode in that order, matching writeToParcel. The JSON keys play no part in
     * parcelling.
     */
    public Discount(Parcel in) {
        type = in.readString();
        minimumValue = in.readDouble();
        maximumDiscount = in.readDouble();
        discountValue = in.readDouble();
        discountPercentage = in.readDouble();
        displayText = in.readString();
        discountCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeDouble(minimumValue);
        dest.writeDouble(maximumDiscount);
        dest.writeDouble(discountValue);
        dest.writeDouble(discountPercentage);
        dest.writeString(displayText);
        dest.writeString(discountCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a parcel, including when getParcelableExtra
     * unpacks an intent extra.
     */
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    public String getDiscountCode() {
        return discountCode;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public String getDisplayText() {
        return displayText;
    }

    public double getMaximumDiscount() {
        return maximumDiscount;
    }

    public double getMinimumValue() {
        return minimumValue;
    }

    public String getType() {
        return type;
    }

    /**
     * An annotation type used to hold constants. Its String members are implicitly public static
     * final, so they can be compared with getType().
     */
    public @interface DiscountType {
        String FLAT = "FLAT";
        String FLAT_PERCENTAGE = "FLAT_PERCENTAGE";
    }
}
