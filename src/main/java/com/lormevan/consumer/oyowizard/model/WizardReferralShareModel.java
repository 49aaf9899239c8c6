/*
 * Holds the image, the general message and the WhatsApp-specific message used when sharing a
 * referral. Gson can load it, reading the last field from "whatsapp_message", or it can be built
 * directly. It is flattened to a Parcel so it can be passed between Android components.
 */
package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class WizardReferralShareModel extends BaseModel implements Parcelable {
    public static final Creator<WizardReferralShareModel> CREATOR =
            new Creator<WizardReferralShareModel>() {
                @Override
                public WizardReferralShareModel createFromParcel(Parcel source) {
                    return new WizardReferralShareModel(source);
                }

                @Override
                public WizardReferralShareModel[] newArray(int size) {
                    return new WizardReferralShareModel[size];
                }
            };
    private String image;
    private String message;
    @SerializedName("whatsapp_message")
    private String whatsAppMessage;

    public WizardReferralShareModel(String image, String message, String whatsAppMessage) {
        this.image = image;
        this.message = message;
        this.whatsAppMessage = whatsAppMessage;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getWhatsAppMessage() {
        return whatsAppMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings in a fixed order: image, message, then WhatsApp message. The Parcel
     * constructor reads them back by position, so reordering either side silently swaps the
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.message);
        dest.writeString(this.whatsAppMessage);
    }

    /**
     * CREATOR uses this constructor, and it reads in the same order as writeToParcel. Parcel's
     * string methods carry null through the round trip as null.
     */
    public WizardReferralShareModel(Parcel in) {
        this.image = in.readString();
        this.message = in.readString();
        this.whatsAppMessage = in.readString();
    }
}
