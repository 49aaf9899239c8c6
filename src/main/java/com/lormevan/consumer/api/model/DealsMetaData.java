/*
 * Carries the metadata of a deals listing parsed from JSON: city, coupon and pricing text,
 * check-in and check-out strings, share info, action list and city ids. Gson fills the public
 * fields, and the Parcel constructor rebuilds them in the order writeToParcel writes them. Every
 * field except hotelListResponse makes the parcel round trip.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Deal metadata from JSON; the hotel response stays out of the parcel and comes back at its default.
 */
public class DealsMetaData extends BaseModel implements Parcelable {
    public String city;

    @SerializedName("max_oyo_money_allowed")
    public int maxOyoMoneyAllowed;
    public String tags;

    @SerializedName("coupon_code")
    public String couponCode;

    @SerializedName("sub_type")
    public String subType;
    public boolean shareable;

    @SerializedName("share_info")
    public ReferralMessages shareInfo;

    @SerializedName("show_locality")
    public int showLocality;
    public String action;
    public List<DealAction> actions;
    public String title;

    @SerializedName("sub_title")
    public String subTitle;

    @SerializedName("terms_conditions_url")
    public String tncUrl;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("response")
    public HotelListResponse hotelListResponse;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("open_webview")
    public String shouldOpenWebView;

    @SerializedName("show_cities")
    public String showCities;

    @SerializedName("search_description")
    public String searchDescription;

    @SerializedName("search_description_image_url")
    public String searchDescriptionImageUrl;

    /**
     * Fed by the JSON key "incomplete"; true means more contents still have to be fetched.
     */
    @SerializedName("incomplete")
    public boolean contentsToBeFetched;

    @SerializedName("price_min")
    public String priceMin;

    @SerializedName("price_max")
    public String priceMax;

    @SerializedName("checkin_start_date")
    public String checkInStartDate;

    @SerializedName("checkin_end_date")
    public String checkInEndDate;

    @SerializedName("checkout_date")
    public String checkOutDate;

    @SerializedName("is_microstays_deal")
    public boolean isMicroStayDeal;

    @SerializedName("checkin_time")
    public String checkInTime;

    @SerializedName("checkout_time")
    public String checkOutTime;

    @SerializedName("city_ids")
    public List<Integer> cityIdList;

    /**
     * Fed by the JSON key "single_city" despite its different name.
     */
    @SerializedName("single_city")
    public boolean isHopReductionDeal;

    @SerializedName("slot_name")
    public String slotName;

    public DealsMetaData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * hotelListResponse is never written, so it is null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order does not follow the declaration order: shareable, shareInfo, actions and
        // the later fields come after the date strings, and checkOutDate and cityIdList come last.
        // Any new field must be added at the same point in both this method and the constructor.
        dest.writeString(this.city);
        dest.writeInt(this.maxOyoMoneyAllowed);
        dest.writeString(this.tags);
        dest.writeString(this.couponCode);
        dest.writeString(this.subType);
        dest.writeInt(this.showLocality);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.tncUrl);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.shouldOpenWebView);
        dest.writeString(this.showCities);
        dest.writeString(this.searchDescription);
        dest.writeString(this.searchDescriptionImageUrl);
        dest.writeString(this.priceMin);
        dest.writeString(this.priceMax);
        dest.writeString(this.checkInStartDate);
        dest.writeString(this.checkInEndDate);
        dest.writeByte((byte) (this.shareable ? 1 : 0));
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeString(this.action);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null, so a missing list stays null rather than becoming empty.
        dest.writeTypedList(this.actions);
        dest.writeInt(this.itemCount);
        dest.writeByte((byte) (this.contentsToBeFetched ? 1 : 0));
        dest.writeByte((byte) (this.isMicroStayDeal ? 1 : 0));
        dest.writeString(this.checkInTime);
        dest.writeString(this.checkOutTime);
        dest.writeByte((byte) (this.isHopReductionDeal ? 1 : 0));
        dest.writeString(this.slotName);
        dest.writeString(this.checkOutDate);
        // Written with the untyped writeList; the constructor reads it with readArrayList using
        // Integer's class loader, giving back a raw list of boxed integers.
        dest.writeList(this.cityIdList);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value.
     */
    public DealsMetaData(Parcel in) {
        city = in.readString();
        maxOyoMoneyAllowed = in.readInt();
        tags = in.readString();
        couponCode = in.readString();
        subType = in.readString();
        showLocality = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        tncUrl = in.readString();
        redirectUrl = in.readString();
        shouldOpenWebView = in.readString();
        showCities = in.readString();
        searchDescription = in.readString();
        searchDescriptionImageUrl = in.readString();
        priceMin = in.readString();
        priceMax = in.readString();
        checkInStartDate = in.readString();
        checkInEndDate = in.readString();
        shareable = in.readByte() != 0;
        shareInfo = in.readParcelable(ReferralMessages.class.getClassLoader());
        action = in.readString();
        actions = in.createTypedArrayList(DealAction.CREATOR);
        itemCount = in.readInt();
        contentsToBeFetched = in.readByte() != 0;
        isMicroStayDeal = in.readByte() != 0;
        checkInTime = in.readString();
        checkOutTime = in.readString();
        isHopReductionDeal = in.readByte() != 0;
        slotName = in.readString();
        checkOutDate = in.readString();
        cityIdList = in.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; rebuilds instances through the Parcel constructor.
     */
    public static final Creator<DealsMetaData> CREATOR = new Creator<DealsMetaData>() {
        @Override
        public DealsMetaData createFromParcel(Parcel source) {
            return new DealsMetaData(source);
        }

        @Override
        public DealsMetaData[] newArray(int size) {
            return new DealsMetaData[size];
        }
    };
}
