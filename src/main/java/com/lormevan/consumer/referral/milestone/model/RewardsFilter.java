package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A rewards list filter; selected filters are sent with the rewards request.
 */
public class RewardsFilter implements Parcelable {

    @SerializedName("type")
    private String type;
    @SerializedName("ic_link")
    private String icLink;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("is_selected")
    private boolean filterSelected;
    @SerializedName("currency_symbol")
    private String currencySymbol;

    public RewardsFilter() {
    }

    public RewardsFilter(String type, String icLink, String title, String subtitle, boolean filterSelected, String currencySymbol) {
        this.type = type;
        this.icLink = icLink;
        this.title = title;
        this.subtitle = subtitle;
        this.filterSelected = filterSelected;
        this.currencySymbol = currencySymbol;
    }

    protected RewardsFilter(Parcel in) {
        type = in.readString();
        icLink = in.readString();
        title = in.readString();
        subtitle = in.readString();
        filterSelected = in.readByte() != 0;
        currencySymbol = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(icLink);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeByte((byte) (filterSelected ? 1 : 0));
        dest.writeString(currencySymbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return type;
    }

    public String getIcLink() {
        return icLink;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public static final Creator<RewardsFilter> CREATOR = new Creator<RewardsFilter>() {
        @Override
        public RewardsFilter createFromParcel(Parcel in) {
            return new RewardsFilter(in);
        }

        @Override
        public RewardsFilter[] newArray(int size) {
            return new RewardsFilter[size];
        }
    };
}
