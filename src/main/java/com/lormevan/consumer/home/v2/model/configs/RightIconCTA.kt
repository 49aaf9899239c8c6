package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The home header's right icon (v4): an icon-font glyph, its colour and where a tap leads. */
data class RightIconCTA(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(iconColor)
        dest.writeString(actionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RightIconCTA> = object : Parcelable.Creator<RightIconCTA> {
            override fun createFromParcel(source: Parcel) =
                RightIconCTA(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<RightIconCTA?>(size)
        }
    }
}
