package com.lormevan.consumer.referral.nudge.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Widget config for the "share_app_action_v2" type: the apps the referral is shared through. */
public final class ShareAppActionConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<ShareAppActionConfig> CREATOR = new Parcelable.Creator<ShareAppActionConfig>() {
        @Override
        public ShareAppActionConfig createFromParcel(Parcel parcel) {
            return new ShareAppActionConfig(parcel.readInt() == 0 ? null : ShareAppActionData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ShareAppActionConfig[] newArray(int size) {
            return new ShareAppActionConfig[size];
        }
    };

    @SerializedName("data")
    private final ShareAppActionData data;

    public ShareAppActionConfig(ShareAppActionData data) {
        this.data = data;
    }

    public ShareAppActionData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "share_app_action_v2";
    }

    @Override
    public int getTypeInt() {
        return 258;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (data == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        data.writeToParcel(out, flags);
    }
}
