/*
 * Summarizes an opted meal: titles, a currency symbol, an amount with a slashed amount beside it,
 * a bill summary list and a nested EditMealSectionInfo. Gson fills these from JSON, and the object
 * is parcelled as a Parcelable. Some field names differ from their JSON keys: opt_meal_info fills
 * editMealSectionInfo, and slashed_amount fills slasherAmount. Reading and writing follow one
 * fixed order, with the nested object first and the list last.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptedMealInfo implements Parcelable {
    @SerializedName("opt_meal_info")
    private EditMealSectionInfo editMealSectionInfo;
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    private double amount;
    /**
     * Filled from the JSON key slashed_amount and returned by getSlasherAmount.
     */
    @SerializedName("slashed_amount")
    private double slasherAmount;
    @SerializedName("bill_summary")
    private List<BillSummary> billSummary;

    /**
     * Matches writeToParcel step by step: the nested object, then three strings, two doubles, and
     * finally the typed list built with BillSummary.CREATOR.
     */
    public OptedMealInfo(Parcel in) {
        editMealSectionInfo = in.readParcelable(EditMealSectionInfo.class.getClassLoader());
        title = in.readString();
        subTitle = in.readString();
        currencySymbol = in.readString();
        amount = in.readDouble();
        slasherAmount = in.readDouble();
        // Null if a null list was written; otherwise a new ArrayList of BillSummary entries.
        billSummary = in.createTypedArrayList(BillSummary.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(editMealSectionInfo, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(currencySymbol);
        dest.writeDouble(amount);
        dest.writeDouble(slasherAmount);
        dest.writeTypedList(billSummary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptedMealInfo> CREATOR = new Creator<OptedMealInfo>() {
        @Override
        public OptedMealInfo createFromParcel(Parcel in) {
            return new OptedMealInfo(in);
        }

        @Override
        public OptedMealInfo[] newArray(int size) {
            return new OptedMealInfo[size];
        }
    };

    public double getAmount() {
        return amount;
    }

    public List<BillSummary> getBillSummary() {
        return billSummary;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public EditMealSectionInfo getEditMealSectionInfo() {
        return editMealSectionInfo;
    }

    public double getSlasherAmount() {
        return slasherAmount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "OptedMealInfo{" +
                "editMealSectionInfo=" + editMealSectionInfo +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", amount=" + amount +
                ", billSummary=" + billSummary +
                '}';
    }
}
