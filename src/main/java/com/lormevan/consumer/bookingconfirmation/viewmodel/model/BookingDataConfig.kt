/*
 * Carries booking-confirmation parameters across Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must handle fields in the same order, booleans travel as 1 or 0,
 * and nullable numbers carry a presence flag first.
 */
package com.lormevan.consumer.bookingconfirmation.viewmodel.model

import android.os.Parcel
import android.os.Parcelable

data class BookingDataConfig(
    val invoiceNumber: String? = null,
    val displayMode: String? = null,
    val toModifyBooking: Boolean= false,
    var hasLocationPermission: Boolean= false,
    var hasNotificationPermission: Boolean = false,
    val searchRequestId: String? = null,
    val searchHotelPosition: Int? = null,
    var isNewBooking: Boolean? = false,
    val bookingToken: String? = null
): Parcelable {
    override fun describeContents() =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(invoiceNumber)
            writeString(displayMode)
            writeInt(if (toModifyBooking) 1 else 0)
            writeInt(if (hasLocationPermission) 1 else 0)
            writeInt(if (hasNotificationPermission) 1 else 0)
            writeString(searchRequestId)
            // Nullable Int is written as a flag, then the value only when present, so null writes
            // [0] and 7 writes [1, 7].
            if (searchHotelPosition == null) writeInt(0) else {
                writeInt(1)
                writeInt(searchHotelPosition)
            }
            // Keeps three states: null writes [0], true writes [1, 1], false writes [1, 0].
            if (isNewBooking == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isNewBooking == true) 1 else 0)
            }
            writeString(bookingToken)
        }
    }

    class Creator : Parcelable.Creator<BookingDataConfig> {
        /**
         * Reads each value back in writeToParcel's order; for the flagged fields the first readInt
         * is the flag and the second is read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // This order must match the order in writeToParcel()
            BookingDataConfig(
                readString(),  // invoiceNumber
                readString(),  // displayMode
                readInt() != 0,  // toModifyBooking
                readInt() != 0,  // hasLocationPermission
                readInt() != 0,  // hasNotificationPermission
                readString(),  // searchRequestId
                if (readInt() == 0) null else readInt(),  // searchHotelPosition
                if (readInt() == 0) null else readInt() != 0, // isNewBooking
                readString()  // bookingToken
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BookingDataConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDataConfig> = Creator()
    }
}
