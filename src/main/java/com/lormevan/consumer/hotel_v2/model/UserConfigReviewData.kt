package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's stay configuration shown on the booking review screen.
 */
class UserConfigReviewData() : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserConfigReviewData> = Creator()
    }

    class Creator : Parcelable.Creator<UserConfigReviewData> {
        override fun createFromParcel(parcel: Parcel): UserConfigReviewData = UserConfigReviewData()

        override fun newArray(size: Int): Array<UserConfigReviewData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
    }
}
