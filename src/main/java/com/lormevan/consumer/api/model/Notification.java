package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A push notification's payload as the screens it opens read it (extra TAG of their intent): the
 * id of what it is about (a hotel, an invoice), its title and text, a coupon code to offer, and a
 * web page to open.
 */
public class Notification extends BaseModel implements Parcelable {
    public static final String TAG = "notification";

    public String id;
    public String title;
    public String text;

    @SerializedName("coupon_code")
    public String couponCode;
    /** The search that a hotel notification opens the hotel for. */
    public SearchParams searchParams;

    @SerializedName("web_url")
    public String webUrl;

    public Notification() {
    }

    public Notification(Parcel in) {
        id = in.readString();
        title = in.readString();
        text = in.readString();
        couponCode = in.readString();
        searchParams = in.readParcelable(SearchParams.class.getClassLoader());
        webUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(couponCode);
        dest.writeParcelable(searchParams, flags);
        dest.writeString(webUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
