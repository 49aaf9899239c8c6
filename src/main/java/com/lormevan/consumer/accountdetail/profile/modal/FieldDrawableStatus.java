package com.lormevan.consumer.accountdetail.profile.modal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FieldIcon;

/** Whether a profile form field shows its verification icon. */
public class FieldDrawableStatus implements Parcelable {
    public final boolean showVerificationIcon;
    public final FieldIcon verificationIcon;

    public FieldDrawableStatus(boolean showVerificationIcon) {
        this(showVerificationIcon, null);
    }

    public FieldDrawableStatus(boolean showVerificationIcon, FieldIcon verificationIcon) {
        this.showVerificationIcon = showVerificationIcon;
        this.verificationIcon = verificationIcon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showVerificationIcon ? 1 : 0);
        dest.writeString(verificationIcon == null ? null : verificationIcon.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FieldDrawableStatus> CREATOR = new Creator<FieldDrawableStatus>() {
        @Override
        public FieldDrawableStatus createFromParcel(Parcel in) {
            boolean show = in.readInt() == 1;
            String icon = in.readString();
            return new FieldDrawableStatus(show, icon == null ? null : FieldIcon.valueOf(icon));
        }

        @Override
        public FieldDrawableStatus[] newArray(int size) {
            return new FieldDrawableStatus[size];
        }
    };
}
