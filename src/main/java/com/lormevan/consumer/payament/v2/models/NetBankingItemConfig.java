package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.Bank;

import java.util.List;

/** The net banking row's data: its mode, the banks offered (the first one pays) and the gateway flag. */
public final class NetBankingItemConfig {
    @SerializedName("mode")
    private String mode;
    @SerializedName("mode_name")
    private String modeName;
    @SerializedName("banks")
    private List<Bank> bankList;
    @SerializedName("use_juspay")
    private Boolean useJuspay;

    public String getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public List<Bank> getBankList() {
        return bankList;
    }

    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }

    public Boolean getUseJuspay() {
        return useJuspay;
    }
}
