/*
 * Plain text widget settings with a single text string. Gson reads it from JSON by field name, and
 * the class is Parcelable so it can pass between Android components.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

public class TextWidgetConfig extends WidgetConfig implements Parcelable {
    private String text;

    public TextWidgetConfig() {
    }

    public TextWidgetConfig(Parcel in) {
        text = in.readString();
    }

    public static final Creator<TextWidgetConfig> CREATOR = new Creator<TextWidgetConfig>() {
        @Override
        public TextWidgetConfig createFromParcel(Parcel in) {
            return new TextWidgetConfig(in);
        }

        @Override
        public TextWidgetConfig[] newArray(int size) {
            return new TextWidgetConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    /**
     * Writes only text, the single value that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
