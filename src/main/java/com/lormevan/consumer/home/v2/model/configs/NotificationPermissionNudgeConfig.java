package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's notification permission nudge (type 342): the pre-permission dialog that the
 * compose bottom sheet shows.
 */
public class NotificationPermissionNudgeConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private PermissionDialogData data;

    public NotificationPermissionNudgeConfig() {
    }

    public NotificationPermissionNudgeConfig(Parcel in) {
        super(in);
        data = in.readParcelable(PermissionDialogData.class.getClassLoader());
    }

    public PermissionDialogData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "notification_permission_nudge";
    }

    @Override
    public int getTypeInt() {
        return 342;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    public static final Parcelable.Creator<NotificationPermissionNudgeConfig> CREATOR = new Parcelable.Creator<NotificationPermissionNudgeConfig>() {
        @Override
        public NotificationPermissionNudgeConfig createFromParcel(Parcel in) {
            return new NotificationPermissionNudgeConfig(in);
        }

        @Override
        public NotificationPermissionNudgeConfig[] newArray(int size) {
            return new NotificationPermissionNudgeConfig[size];
        }
    };
}
