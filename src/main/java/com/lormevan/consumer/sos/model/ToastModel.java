/*
 * Text and integer icon code for the toast shown after an SOS ticket call. The presenter passes
 * both values to the view's showToast. It can be changed through setters, and it is parcelled as
 * text first, then icon.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ToastModel extends BaseModel implements  Parcelable {

    private String text;
    private int icon;

    /**
     * Text must be read before icon to mirror writeToParcel.
     */
    public ToastModel(Parcel in) {
        text = in.readString();
        icon = in.readInt();
    }

    public static final Creator<ToastModel> CREATOR = new Creator<ToastModel>() {
        @Override
        public ToastModel createFromParcel(Parcel in) {
            return new ToastModel(in);
        }

        @Override
        public ToastModel[] newArray(int size) {
            return new ToastModel[size];
        }
    };

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
