package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The home header's centre image (v4) and where a tap on it leads. */
data class HeaderView(
    @SerializedName("center_image_url") val centerImageUrl: String? = null,
    @SerializedName("center_image_action_url") val centerImageActionUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(centerImageUrl)
        dest.writeString(centerImageActionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderView> = object : Parcelable.Creator<HeaderView> {
            override fun createFromParcel(source: Parcel) = HeaderView(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<HeaderView?>(size)
        }
    }
}
