package com.lormevan.consumer.auth.bureauSDKIntegration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BureauData implements Parcelable {

    /**
     * Both fields stay null. equals, hashCode and the parcel round trip all accept null values.
     */
    public BureauData() {
        this(null, null);
    }

    /**
     * Creates a new instance holding all values.
     * @param clientId Represents the client id string.
     * @param mode Represents the mode string.
     */
    public BureauData(String clientId, String mode) {
        this.clientId = clientId;
        this.mode = mode;
    }

    /**
     * Returns the client id string.
     * @return The client id string.
     */
    public final String getClientId() {
        return clientId;
    }

    /**
     * Returns the mode.
     * @return Represents the mode.
     */
    public final String getMode() {
        return mode;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. Its reads must follow the order used
     * in writeToParcel.
     */
    public static final Creator<BureauData> CREATOR = new BureauDataCreator();

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BureauData)) {
            return false;
        } else {
            BureauData otherData = (BureauData)other;
            if (!Intrinsics.areEqual(clientId, otherData.clientId)) {
                return false;
            } else {
                return Intrinsics.areEqual(mode, otherData.mode);
            }
        }
    }

    public int hashCode() {
        String clientIdValue = this.clientId;
        // A null field counts as 0, so two instances with both fields null hash to 0. This agrees
        // with equals, which compares the same two fields.
        int result = (clientIdValue == null ? 0 : clientIdValue.hashCode()) * 31;
        String modeValue = this.mode;
        return result + (modeValue == null ? 0 : modeValue.hashCode());
    }

    /**
     * Returns a string describing the client id and the mode.
     * @return The stringified data.
     */
    public String toString() {
        return "BureauData(clientId=" + this.clientId + ", mode=" + this.mode + ")";
    }

    /**
     * Flattens the object to a parcel.
     * @param out Represents the parcel in which data needs to get flattened.
     * @param flags Additional flags which describe the nature.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is clientId and then mode. createFromParcel reads in this same order, so
        // reordering either side silently swaps the two values.
        out.writeString(clientId);
        out.writeString(mode);
    }

    public static final class BureauDataCreator implements Creator<BureauData> {

        /**
         * Creates a new instance of the Parcelable class, instantiating it from the given Parcel
         * whose data had previously been written by Parcelable.writeToParcel().
         * @param parcel Represents the Parcel object to read from.
         * @return The newly created <code>BureauData</code> object.
         */
        public BureauData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills clientId and
            // the second fills mode.
            return new BureauData(parcel.readString(), parcel.readString());
        }

        public BureauData[] newArray(int size) {
            return new BureauData[size];
        }
    }

    /**
     * Stored under the JSON key client_id, not under the field name.
     */
    @SerializedName("client_id")
    public final String clientId;

    @SerializedName("mode")
    public final String mode;

    public static final int FIELD_COUNT = 8;

}
