package com.lormevan.consumer.accountdetail.profile.modal;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether a profile form field shows its verification icon. */
public class FieldDrawableStatus implements Parcelable {
    public final boolean showVerificationIcon;

    public FieldDrawableStatus(boolean showVerificationIcon) {
        this.showVerificationIcon = showVerificationIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showVerificationIcon ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FieldDrawableStatus> CREATOR = new Creator<FieldDrawableStatus>() {
        @Override
        public FieldDrawableStatus createFromParcel(Parcel in) {
            return new FieldDrawableStatus(in.readInt() == 1);
        }

        @Override
        public FieldDrawableStatus[] newArray(int size) {
            return new FieldDrawableStatus[size];
        }
    };
}
