package com.lormevan.consumer.payament.v2.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;
import unnamed.ParamExtKt;

/**
 * The add-card row (type 2003). It pays on a single click only once a card type and the card's
 * details are on it; until then a click opens the card form.
 */
public final class AddCardItemConfig extends PaymentOptionItemConfig {
    public static final Creator<AddCardItemConfig> CREATOR = new Creator<AddCardItemConfig>() {
        @Override
        public AddCardItemConfig createFromParcel(Parcel in) {
            return new AddCardItemConfig(JsonUtils.fromJson(in.readString(), AddCardConfigData.class));
        }

        @Override
        public AddCardItemConfig[] newArray(int size) {
            return new AddCardItemConfig[size];
        }
    };

    @SerializedName("data")
    private final AddCardConfigData configData;

    public AddCardItemConfig(AddCardConfigData configData) {
        this.configData = configData;
    }

    public AddCardConfigData getConfigData() {
        return configData;
    }

    /** The number entered on the card form, kept in the card details under "card_number". */
    public String getCardNumber() {
        if (configData == null || configData.getCardInfo() == null) {
            return null;
        }
        return ParamExtKt.getString(configData.getCardInfo().getValue("card_number"));
    }

    @Override
    public String getModeName() {
        return configData != null ? configData.getModeName() : null;
    }

    @Override
    public int getTypeInt() {
        return 2003;
    }

    @Override
    public String getType() {
        return "add_card";
    }

    @Override
    public String getPaymentMode() {
        return configData != null ? configData.getCardType() : null;
    }

    @Override
    public boolean isSingleClick() {
        return configData != null && configData.getCardType() != null && configData.getCardInfo() != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(JsonUtils.toJson(configData));
    }
}
