package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * How the wallet money used on a discount is made up.
 */
public class OyoMoneyBreakup extends BaseModel implements Parcelable {
    public OyoMoneyBreakup() {
    }

    protected OyoMoneyBreakup(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OyoMoneyBreakup> CREATOR = new Creator<OyoMoneyBreakup>() {
        @Override
        public OyoMoneyBreakup createFromParcel(Parcel in) {
            return new OyoMoneyBreakup(in);
        }

        @Override
        public OyoMoneyBreakup[] newArray(int size) {
            return new OyoMoneyBreakup[size];
        }
    };
}
