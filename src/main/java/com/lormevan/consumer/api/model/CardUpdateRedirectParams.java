/*
 * Holds a redirect URL, an HTTP method string and a data payload for a card update, filled by Gson
 * and parcelable. The payload is not parcelled field by field: it is turned into a JSON string
 * with JsonUtils and parsed back on read, so it survives the parcel only as far as that JSON round
 * trip keeps it.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.AnalyticsEvent;
import unnamed.JsonUtils;
import com.google.gson.annotations.SerializedName;

public class CardUpdateRedirectParams extends BaseModel implements Parcelable {

    @SerializedName("data")
    public AnalyticsEvent redirectionData;

    @SerializedName("method")
    public String requestMethod;

    @SerializedName("redirectURL")
    public String gatewayUrl;

    public static final Creator<CardUpdateRedirectParams> CREATOR = new Creator<CardUpdateRedirectParams>() {
        @Override
        public CardUpdateRedirectParams createFromParcel(Parcel parcel) {
            return new CardUpdateRedirectParams(parcel);
        }

        @Override
        public CardUpdateRedirectParams[] newArray(int i) {
            return new CardUpdateRedirectParams[i];
        }
    };

    /**
     * Read order is payload JSON, method, URL, mirroring writeToParcel; a null JSON string yields
     * a null payload without calling the parser.
     */
    public CardUpdateRedirectParams(Parcel parcel) {
        String redirectionJson = parcel.readString();
        redirectionData = redirectionJson != null
                ? JsonUtils.fromJsonString(redirectionJson, AnalyticsEvent.class) : null;
        requestMethod = parcel.readString();
        gatewayUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The JSON string is written as null when redirectionData is null; the other two strings
        // are always written.
        parcel.writeString(redirectionData != null ? JsonUtils.toJson(redirectionData) : null);
        parcel.writeString(requestMethod);
        parcel.writeString(gatewayUrl);
    }
}
