package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.inviteandearn.WidgetConfig;

/**
 * The invite-and-earn item of the app cash pages (widget type "invite_earn_router"): a text, the
 * amount to earn, a sub-title and the label of its button.
 */
public class OyoCashConfig extends WidgetConfig implements Parcelable {
    private String text, amount, sub_title, label;

    public OyoCashConfig() {
    }

    public OyoCashConfig(Parcel in) {
        text = in.readString();
        amount = in.readString();
        sub_title = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(amount);
        dest.writeString(sub_title);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OyoCashConfig> CREATOR = new Creator<OyoCashConfig>() {
        @Override
        public OyoCashConfig createFromParcel(Parcel in) {
            return new OyoCashConfig(in);
        }

        @Override
        public OyoCashConfig[] newArray(int size) {
            return new OyoCashConfig[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getLabel() {
        return label;
    }
}
