/*
 * Top-level SOS response: a flag saying whether SOS applies, and the dialog content read from the
 * JSON key "dialog". The presenter keeps a model only when the flag is true and reads the dialog
 * when the SOS button is clicked. When parcelled, the dialog is nested through SosDialogModel's
 * own CREATOR.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SosApiModel extends BaseModel implements Parcelable {

    @SerializedName("sos_valid")
    private boolean sosValid;

    @SerializedName("dialog")
    private SosDialogModel dialogModel;

    public SosApiModel(Parcel in) {
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        sosValid = in.readByte() != 0;
        dialogModel = in.readParcelable(SosDialogModel.class.getClassLoader());
    }

    public static final Creator<SosApiModel> CREATOR = new Creator<SosApiModel>() {
        @Override
        public SosApiModel createFromParcel(Parcel in) {
            return new SosApiModel(in);
        }

        @Override
        public SosApiModel[] newArray(int size) {
            return new SosApiModel[size];
        }
    };

    public boolean isSosValid() {
        return sosValid;
    }

    public SosDialogModel getDialogModel() {
        return dialogModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (sosValid ? 1 : 0));
        dest.writeParcelable(dialogModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
