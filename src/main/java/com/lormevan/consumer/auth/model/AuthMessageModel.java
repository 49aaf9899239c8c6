package com.lormevan.consumer.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The message that a sign-in started for a reason shows above the sign-in options (auth mode 2):
 * a title and a line under it. LoginInterceptor hands it to AuthActivityV2 as auth_message_data.
 */
public class AuthMessageModel implements Parcelable {
    public String title;
    public String subTitle;

    public AuthMessageModel(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    protected AuthMessageModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthMessageModel> CREATOR = new Creator<AuthMessageModel>() {
        @Override
        public AuthMessageModel createFromParcel(Parcel in) {
            return new AuthMessageModel(in);
        }

        @Override
        public AuthMessageModel[] newArray(int size) {
            return new AuthMessageModel[size];
        }
    };
}
