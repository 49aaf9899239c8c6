/*
 * One note line: a label, an icon, a private styling word and an underline flag. It is parcelled
 * as three strings and then a byte, in that fixed order. getTypeface turns the styling word into
 * an Android Typeface style constant.
 */
package com.lormevan.consumer.api.model;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class HotelGenericNote extends BaseModel implements Parcelable {

    public String label;
    public String icon;
    /**
     * Kept private and exposed only through getTypeface, so callers get a style constant and not
     * the raw word.
     */
    private String styling;
    public boolean underline;

    public HotelGenericNote(Parcel in) {
        label = in.readString();
        icon = in.readString();
        styling = in.readString();
        // The underline flag travels as a byte, 1 for true and 0 for false, matching
        // writeToParcel.
        underline = in.readByte() != 0;
    }

    public static final Creator<HotelGenericNote> CREATOR = new Creator<HotelGenericNote>() {
        @Override
        public HotelGenericNote createFromParcel(Parcel in) {
            return new HotelGenericNote(in);
        }

        @Override
        public HotelGenericNote[] newArray(int size) {
            return new HotelGenericNote[size];
        }
    };

    /**
     * The match is exact and case-sensitive: "bold_italic" gives Typeface.BOLD_ITALIC, while null,
     * "Bold" or any unknown word falls through to Typeface.NORMAL.
     */
    public int getTypeface() {
        if ("bold".equals(styling)) {
            return Typeface.BOLD;
        } else if ("normal".equals(styling)) {
            return Typeface.NORMAL;
        } else if ("italic".equals(styling)) {
            return Typeface.ITALIC;
        } else if ("bold_italic".equals(styling)) {
            return Typeface.BOLD_ITALIC;
        }
        return Typeface.NORMAL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(icon);
        dest.writeString(styling);
        dest.writeByte((byte) (underline ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "HotelGenericNote{" +
                "label='" + label + '\'' +
                ", icon='" + icon + '\'' +
                ", styling='" + styling + '\'' +
                ", underline=" + underline +
                '}';
    }
}
