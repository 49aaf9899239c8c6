/*
 * One recently-referred entry: a name, an amount kept as text and a starred flag. Gson reads them
 * from JSON by field name, and the class is Parcelable so it can pass between Android components.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentlyReferredWidgetConfig extends WidgetConfig implements Parcelable {
    private String name, amount;
    private boolean starred;

    public RecentlyReferredWidgetConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(amount);
        // The flag goes out as one byte, 1 for starred and 0 otherwise.
        dest.writeByte((byte) (starred ? 1 : 0));
    }

    public RecentlyReferredWidgetConfig(Parcel in) {
        name = in.readString();
        amount = in.readString();
        // Any non-zero byte reads back as starred, so the 1 written above restores true and 0
        // restores false.
        starred = in.readByte() != 0;
    }

    public static final Creator<RecentlyReferredWidgetConfig> CREATOR = new Creator<RecentlyReferredWidgetConfig>() {
        @Override
        public RecentlyReferredWidgetConfig createFromParcel(Parcel in) {
            return new RecentlyReferredWidgetConfig(in);
        }

        @Override
        public RecentlyReferredWidgetConfig[] newArray(int size) {
            return new RecentlyReferredWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public boolean isStarred() {
        return starred;
    }
}
