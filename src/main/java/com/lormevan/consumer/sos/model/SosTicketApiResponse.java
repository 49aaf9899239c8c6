/*
 * Result of an SOS option's api call, carrying only an optional toast to show at the bottom of the
 * screen. The presenter shows that toast's icon and text only when both the response and the toast
 * are non-null. The toast is parcelled as a nested Parcelable.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SosTicketApiResponse extends BaseModel implements Parcelable {


    /**
     * Read from the JSON key bottom_toast. This is the only field that writeToParcel and the
     * Parcel constructor exchange.
     */
    @SerializedName("bottom_toast")
    private ToastModel bottomToast;

    public SosTicketApiResponse(Parcel in) {
        bottomToast = in.readParcelable(ToastModel.class.getClassLoader());
    }

    public static final Creator<SosTicketApiResponse> CREATOR = new Creator<SosTicketApiResponse>() {
        @Override
        public SosTicketApiResponse createFromParcel(Parcel in) {
            return new SosTicketApiResponse(in);
        }

        @Override
        public SosTicketApiResponse[] newArray(int size) {
            return new SosTicketApiResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ToastModel getBottomToast() {
        return bottomToast;
    }

    public void setBottomToast(ToastModel bottomToast) {
        this.bottomToast = bottomToast;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bottomToast, flags);
    }
}
