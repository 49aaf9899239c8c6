/*
 * Wrapper holding a single SosTicketApiResponse in a field named response. Gson uses that field
 * name as the JSON key, since no SerializedName is given. Parcelling writes and reads only this
 * nested object. The presenter's onTicketResponse works with the inner SosTicketApiResponse.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class SosTicketApiResponseModel extends BaseModel implements Parcelable {

    private SosTicketApiResponse response;

    public SosTicketApiResponseModel(Parcel in) {
        // Uses SosTicketApiResponse's class loader to locate its CREATOR; matches the single
        // writeParcelable call in writeToParcel.
        response = in.readParcelable(SosTicketApiResponse.class.getClassLoader());
    }

    public static final Creator<SosTicketApiResponseModel> CREATOR = new Creator<SosTicketApiResponseModel>() {
        @Override
        public SosTicketApiResponseModel createFromParcel(Parcel in) {
            return new SosTicketApiResponseModel(in);
        }

        @Override
        public SosTicketApiResponseModel[] newArray(int size) {
            return new SosTicketApiResponseModel[size];
        }
    };

    public SosTicketApiResponse getResponse() {
        return response;
    }

    public void setResponse(SosTicketApiResponse response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
    }
}
