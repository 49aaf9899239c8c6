package com.lormevan.consumer.ui.circularview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a circular progress view draws: a countdown of totalMillis, the ring filling in steps of
 * tickMillis, shown with the seconds left in its centre when showTimeText is set.
 */
public final class CircularProgressViewConfig implements Parcelable {

    public final long totalMillis;
    public final long tickMillis;
    public final boolean showTimeText;

    public static final Parcelable.Creator<CircularProgressViewConfig> CREATOR =
            new Parcelable.Creator<CircularProgressViewConfig>() {
                @Override
                public CircularProgressViewConfig createFromParcel(Parcel parcel) {
                    return new CircularProgressViewConfig(parcel.readLong(), parcel.readLong(), parcel.readInt() != 0);
                }

                @Override
                public CircularProgressViewConfig[] newArray(int size) {
                    return new CircularProgressViewConfig[size];
                }
            };

    public CircularProgressViewConfig(long totalMillis, long tickMillis, boolean showTimeText) {
        this.totalMillis = totalMillis;
        this.tickMillis = tickMillis;
        this.showTimeText = showTimeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(totalMillis);
        out.writeLong(tickMillis);
        out.writeInt(showTimeText ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircularProgressViewConfig)) {
            return false;
        }
        CircularProgressViewConfig config = (CircularProgressViewConfig) other;
        return totalMillis == config.totalMillis && tickMillis == config.tickMillis && showTimeText == config.showTimeText;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(totalMillis);
        result = result * 31 + Long.hashCode(tickMillis);
        return result * 31 + (showTimeText ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CircularProgressViewConfig(totalMillis=" + totalMillis + ", tickMillis=" + tickMillis
                + ", showTimeText=" + showTimeText + ")";
    }
}
