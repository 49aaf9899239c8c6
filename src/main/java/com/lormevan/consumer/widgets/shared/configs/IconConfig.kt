package com.lormevan.consumer.widgets.shared.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An icon as the server sends it: an image URL, an icon code or an icon name, its colour (#RRGGBB) and size in dp. */
data class IconConfig @JvmOverloads constructor(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(icon, color, size).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconConfig> {
            override fun createFromParcel(parcel: Parcel): IconConfig {
                val v = List(3) { parcel.readValue(IconConfig::class.java.classLoader) }
                return IconConfig(v[0] as String?, v[1] as String?, v[2] as Int?)
            }

            override fun newArray(size: Int): Array<IconConfig?> = arrayOfNulls(size)
        }
    }
}
