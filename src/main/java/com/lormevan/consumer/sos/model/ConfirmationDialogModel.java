/*
 * Holds the title, button labels and integer icon code for a two-button confirmation box. Gson
 * fills it from JSON, with the button labels read from snake_case keys. It travels between Android
 * components as a Parcelable: the Parcel constructor and writeToParcel exchange the same four
 * fields in the same order, and CREATOR uses that constructor to rebuild an instance.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ConfirmationDialogModel extends BaseModel implements Parcelable {

    private String title;

    @SerializedName("positive_btn_text")
    private String positiveBtnText;

    @SerializedName("negative_btn_text")
    private String negativeBtnText;

    private int icon;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering one side without
     * the other shifts every value, so for example the title would come back as the positive
     * button text and the icon would read from the wrong bytes.
     */
    public ConfirmationDialogModel(Parcel in) {
        title = in.readString();
        positiveBtnText = in.readString();
        negativeBtnText = in.readString();
        icon = in.readInt();
    }

    public static final Creator<ConfirmationDialogModel> CREATOR = new Creator<ConfirmationDialogModel>() {
        @Override
        public ConfirmationDialogModel createFromParcel(Parcel in) {
            return new ConfirmationDialogModel(in);
        }

        @Override
        public ConfirmationDialogModel[] newArray(int size) {
            return new ConfirmationDialogModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getPositiveBtnText() {
        return positiveBtnText;
    }

    public String getNegativeBtnText() {
        return negativeBtnText;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(positiveBtnText);
        dest.writeString(negativeBtnText);
        dest.writeInt(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
