package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;

/** The net banking row (type 2004); a single click pays once a bank is chosen on it. */
public final class NetBankingPaymentOptionItemConfig extends PaymentOptionItemConfig {
    public static final Creator<NetBankingPaymentOptionItemConfig> CREATOR = new Creator<NetBankingPaymentOptionItemConfig>() {
        @Override
        public NetBankingPaymentOptionItemConfig createFromParcel(Parcel in) {
            return new NetBankingPaymentOptionItemConfig(JsonUtils.fromJson(in.readString(), NetBankingItemConfig.class));
        }

        @Override
        public NetBankingPaymentOptionItemConfig[] newArray(int size) {
            return new NetBankingPaymentOptionItemConfig[size];
        }
    };

    @SerializedName("data")
    private final NetBankingItemConfig netBankingConfigData;

    public NetBankingPaymentOptionItemConfig(NetBankingItemConfig netBankingConfigData) {
        this.netBankingConfigData = netBankingConfigData;
    }

    public NetBankingItemConfig getNetBankingConfigData() {
        return netBankingConfigData;
    }

    @Override
    public String getModeName() {
        return netBankingConfigData != null ? netBankingConfigData.getModeName() : null;
    }

    @Override
    public int getTypeInt() {
        return 2004;
    }

    @Override
    public String getType() {
        return "net_banking";
    }

    @Override
    public String getPaymentMode() {
        return netBankingConfigData != null ? netBankingConfigData.getMode() : null;
    }

    @Override
    public boolean isSingleClick() {
        return netBankingConfigData != null && netBankingConfigData.getBankList() != null
                && !netBankingConfigData.getBankList().isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(JsonUtils.toJson(netBankingConfigData));
    }
}
