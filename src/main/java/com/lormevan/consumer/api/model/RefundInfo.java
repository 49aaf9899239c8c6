/*
 * Holds the refund breakdown (JSON key breakup), a notice and a status string, and derives the
 * displayed status from them. getStatus substitutes a string resource when no status was sent.
 * isProcessed compares status with one fixed literal. In the parcel, the typed refund list comes
 * ahead of the two strings.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.R;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.ResourceUtils;

public class RefundInfo implements Parcelable {

    private static final String PROCESSED = "Refund Processed";

    @SerializedName("breakup")
    public List<Refund> refunds;

    public String notice;

    @SerializedName("status_string")
    public String status;

    public RefundInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.refunds);
        dest.writeString(this.notice);
        dest.writeString(this.status);
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RefundInfo(Parcel in) {
        this.refunds = in.createTypedArrayList(Refund.CREATOR);
        this.notice = in.readString();
        this.status = in.readString();
    }

    // Creator
    public static final Parcelable.Creator<RefundInfo> CREATOR = new Parcelable.Creator<RefundInfo>() {
        public RefundInfo createFromParcel(Parcel source) {
            return new RefundInfo(source);
        }

        public RefundInfo[] newArray(int size) {
            return new RefundInfo[size];
        }
    };

    public String getStatus() {
        // TextUtils.isEmpty treats null and "" alike, so either one yields the refund_initiated
        // resource text. Any other status is returned as sent.
        return TextUtils.isEmpty(status) ? ResourceUtils.getString(R.string.refund_initiated) : status;
    }

    public boolean isProcessed() {
        // The emptiness check comes first so that equals is never called on a null status. The
        // match is exact and case-sensitive, so "refund processed" gives false.
        return !TextUtils.isEmpty(status) && status.equals(PROCESSED);
    }

}
