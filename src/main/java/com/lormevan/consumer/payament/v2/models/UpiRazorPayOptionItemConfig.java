package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;

/** The UPI row (type 2008); a single click pays once a UPI app is chosen on it. */
public final class UpiRazorPayOptionItemConfig extends PaymentOptionItemConfig {
    public static final Creator<UpiRazorPayOptionItemConfig> CREATOR = new Creator<UpiRazorPayOptionItemConfig>() {
        @Override
        public UpiRazorPayOptionItemConfig createFromParcel(Parcel in) {
            return new UpiRazorPayOptionItemConfig(JsonUtils.fromJson(in.readString(), UpiRazorPayItemConfig.class));
        }

        @Override
        public UpiRazorPayOptionItemConfig[] newArray(int size) {
            return new UpiRazorPayOptionItemConfig[size];
        }
    };

    @SerializedName("data")
    private final UpiRazorPayItemConfig data;

    public UpiRazorPayOptionItemConfig(UpiRazorPayItemConfig data) {
        this.data = data;
    }

    public UpiRazorPayItemConfig getData() {
        return data;
    }

    @Override
    public String getModeName() {
        return data != null ? data.getModeName() : null;
    }

    @Override
    public String getModeImageUrl() {
        return data != null ? data.getImageUrl() : null;
    }

    @Override
    public int getTypeInt() {
        return 2008;
    }

    @Override
    public String getType() {
        return "upi_razor";
    }

    @Override
    public String getPaymentMode() {
        return data != null ? data.getMode() : null;
    }

    @Override
    public boolean isSingleClick() {
        return data != null && data.getUpiAppModel() != null && data.getUpiAppModel().getAppId() != null
                && !data.getUpiAppModel().getAppId().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(JsonUtils.toJson(data));
    }
}
