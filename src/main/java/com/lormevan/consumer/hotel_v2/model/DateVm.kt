/*
 * Holds an optional check-in date and check-out date as strings and carries them through a Parcel.
 * writeToParcel writes check-in and then check-out, and createFromParcel reads them back in that
 * same order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

data class DateVm(val checkinDate: String?,val checkoutDate: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order matters: swapping these two writes would swap the dates on read.
        out.writeString(checkinDate)
        out.writeString(checkoutDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateVm> {
            override fun createFromParcel(parcel: Parcel): DateVm {
                return DateVm(
                    checkinDate = parcel.readString(),
                    checkoutDate = parcel.readString())
            }

            override fun newArray(size: Int): Array<DateVm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
