package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Extra parameters of a payment service.
 */
public class PaymentServiceParams extends BaseModel implements Parcelable {
    public PaymentServiceParams() {
    }

    protected PaymentServiceParams(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentServiceParams> CREATOR = new Creator<PaymentServiceParams>() {
        @Override
        public PaymentServiceParams createFromParcel(Parcel in) {
            return new PaymentServiceParams(in);
        }

        @Override
        public PaymentServiceParams[] newArray(int size) {
            return new PaymentServiceParams[size];
        }
    };
}
