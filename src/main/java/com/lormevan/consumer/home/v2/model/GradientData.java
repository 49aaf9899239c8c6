/*
 * Parcelable, Gson-mapped description of a two-colour gradient: start and end colour strings plus
 * an int orientation. The colour getters parse the strings into colour ints, and getOrientation
 * maps the int onto a GradientDrawable.Orientation, so callers can build a drawable directly.
 * writeToParcel and the Parcel constructor carry the three fields in the same order.
 */
package com.lormevan.consumer.home.v2.model;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GradientData implements Parcelable {
    /**
     * This is the only orientation value with its own meaning; every other value, including the
     * default 0, gives LEFT_RIGHT.
     */
    private static final int TOP_BOTTOM_GRADIENT = 1;

    @SerializedName("start_color")
    private String startColor;
    @SerializedName("end_color")
    private String endColor;
    /**
     * Without a SerializedName, Gson maps this field from a JSON key named orientation.
     */
    private int orientation;

    public GradientData(Parcel parcel) {
        startColor = parcel.readString();
        endColor = parcel.readString();
        // The read order must match writeToParcel: start colour, end colour, orientation.
        orientation = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startColor);
        dest.writeString(endColor);
        dest.writeInt(orientation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GradientData that = (GradientData) o;

        // Equality and hashCode use all three fields and compare the raw colour strings, so
        // "#FF0000" and "#ff0000" count as different.
        if (orientation != that.orientation) {
            return false;
        }
        if (startColor != null ? !startColor.equals(that.startColor) : that.startColor != null) {
            return false;
        }
        return endColor != null ? endColor.equals(that.endColor) : that.endColor == null;
    }

    @Override
    public int hashCode() {
        int result = startColor != null ? startColor.hashCode() : 0;
        result = 31 * result + (endColor != null ? endColor.hashCode() : 0);
        result = 31 * result + orientation;
        return result;
    }

    public static final Parcelable.Creator<GradientData> CREATOR = new Parcelable.Creator<GradientData>() {
        @Override
        public GradientData createFromParcel(Parcel source) {
            return new GradientData(source);
        }

        @Override
        public GradientData[] newArray(int size) {
            return new GradientData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStartColor() {
        try {
            // A null or unparseable string is caught and yields 0, which as a colour int is fully
            // transparent.
            return Color.parseColor(startColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public GradientDrawable.Orientation getOrientation() {
        if(orientation == TOP_BOTTOM_GRADIENT) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    public int getEndColor() {
        try {
            return Color.parseColor(endColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "GradientData{" +
                "startColor='" + startColor + '\'' +
                ", endColor='" + endColor + '\'' +
                ", orientation=" + orientation +
                '}';
    }
}
