package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Padding around a widget, in dp, as the widget config sends it. */
public class WidgetPadding implements Parcelable {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public WidgetPadding() {
    }

    protected WidgetPadding(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        right = in.readInt();
        bottom = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WidgetPadding> CREATOR = new Creator<WidgetPadding>() {
        @Override
        public WidgetPadding createFromParcel(Parcel in) {
            return new WidgetPadding(in);
        }

        @Override
        public WidgetPadding[] newArray(int size) {
            return new WidgetPadding[size];
        }
    };
}
