package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as bgc

/**
 * The booking review screen shown during the booking progress animation, with the user's stay
 * configuration filled in by the app.
 */
data class UserBookingReviewData(
        @bgc("user_config")
        var userConfig: UserConfigReviewData? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserBookingReviewData> = Creator()
    }

    class Creator : Parcelable.Creator<UserBookingReviewData> {
        override fun createFromParcel(parcel: Parcel): UserBookingReviewData = UserBookingReviewData(
                if (parcel.readInt() == 0) null else UserConfigReviewData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<UserBookingReviewData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val config = userConfig
        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            config.writeToParcel(out, flags)
        }
    }
}
