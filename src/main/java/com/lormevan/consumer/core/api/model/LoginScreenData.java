package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text of the login screen's onboarding.
 */
public class LoginScreenData extends BaseModel implements Parcelable {
    public String title;

    public LoginScreenData() {
    }

    protected LoginScreenData(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginScreenData> CREATOR = new Creator<LoginScreenData>() {
        @Override
        public LoginScreenData createFromParcel(Parcel in) {
            return new LoginScreenData(in);
        }

        @Override
        public LoginScreenData[] newArray(int size) {
            return new LoginScreenData[size];
        }
    };
}
