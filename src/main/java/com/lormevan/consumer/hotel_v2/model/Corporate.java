package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The corporate (business travel) mode of a booking: whether it is on, its message, and the
 * corporate account's manager.
 */
public final class Corporate implements Parcelable {
    public static final Parcelable.Creator<Corporate> CREATOR = new Parcelable.Creator<Corporate>() {
        @Override
        public Corporate createFromParcel(Parcel parcel) {
            ClassLoader loader = Corporate.class.getClassLoader();
            return new Corporate((Boolean) parcel.readValue(loader), (String) parcel.readValue(loader),
                    (CorporateDetail) parcel.readValue(loader));
        }

        @Override
        public Corporate[] newArray(int size) {
            return new Corporate[size];
        }
    };

    @SerializedName("is_corporate_mode_on")
    private final Boolean corporateModeOn;
    @SerializedName("message")
    private final String message;
    @SerializedName("corporate_detail")
    private final CorporateDetail corporateDetail;

    public Corporate(Boolean corporateModeOn, String message, CorporateDetail corporateDetail) {
        this.corporateModeOn = corporateModeOn;
        this.message = message;
        this.corporateDetail = corporateDetail;
    }

    public Boolean isCorporateModeOn() {
        return corporateModeOn;
    }

    public String getMessage() {
        return message;
    }

    public CorporateDetail getCorporateDetail() {
        return corporateDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(corporateModeOn);
        dest.writeValue(message);
        dest.writeValue(corporateDetail);
    }

    /** The corporate account's manager. */
    public static final class CorporateDetail implements java.io.Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("manager_name")
        private String managerName;

        public String getTitle() {
            return title;
        }

        public String getManagerName() {
            return managerName;
        }
    }
}
