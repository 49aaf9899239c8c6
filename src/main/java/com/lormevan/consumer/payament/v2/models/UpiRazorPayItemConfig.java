package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** The UPI row's data: its mode and, once one is chosen, the UPI app that pays. */
public final class UpiRazorPayItemConfig {
    @SerializedName("mode")
    private String mode;
    @SerializedName("mode_name")
    private String modeName;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("upi_app")
    private UpiRazorMetaData upiAppModel;

    public UpiRazorPayItemConfig(String mode, String modeName, String imageUrl, UpiRazorMetaData upiAppModel) {
        this.mode = mode;
        this.modeName = modeName;
        this.imageUrl = imageUrl;
        this.upiAppModel = upiAppModel;
    }

    public String getMode() {
        return mode;
    }

    public String getModeName() {
        return modeName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UpiRazorMetaData getUpiAppModel() {
        return upiAppModel;
    }

    public void setUpiAppModel(UpiRazorMetaData upiAppModel) {
        this.upiAppModel = upiAppModel;
    }
}
