/*
 * Carries three title strings, an icon URL, nested UserBookingReviewData and an optional animation
 * mode. Gson fills it through the SerializedName annotation imported as bgc, and it moves between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep one field
 * order, with UserBookingReviewData written in place between the title strings and the icon URL.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as bgc

data class BcpTransitionAnimationData(
        @bgc("progress_title")
        val progressTitle: String? = null,
        @bgc("confirmed_title")
        val confirmedTitle: String? = null,
        @bgc("review_screen")
        val userBookingReviewData: UserBookingReviewData = UserBookingReviewData(),
        @bgc("icon_image_url")
        var iconImageUrl: String? = null,
        @bgc("cancellation_title")
        var cancellationTitle: String? = null,
        var bookingProgressAnimationMode: Int? = BcpTransitionAnimationData.DEFAULT
) : Parcelable {
    companion object {
        /**
         * These are the values for bookingProgressAnimationMode, which defaults to DEFAULT. That
         * field has no bgc annotation, so Gson matches it by its own name.
         */
        const val DEFAULT = 0
        const val PAYMENT = 1
        @JvmField val CREATOR: Parcelable.Creator<BcpTransitionAnimationData> = Creator()
    }

    class Creator : Parcelable.Creator<BcpTransitionAnimationData> {
        override fun createFromParcel(parcel: Parcel): BcpTransitionAnimationData = BcpTransitionAnimationData(
                parcel.readString(),
                parcel.readString(),
                UserBookingReviewData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BcpTransitionAnimationData?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(progressTitle)
        writeString(confirmedTitle)
        userBookingReviewData.writeToParcel(this, flags)
        writeString(iconImageUrl)
        writeString(cancellationTitle)
        // A var property cannot be smart-cast after a null check, so it is copied to a local
        // first.
        val animationMode = bookingProgressAnimationMode
        if (animationMode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(animationMode)
        }
        Unit
    }
}
