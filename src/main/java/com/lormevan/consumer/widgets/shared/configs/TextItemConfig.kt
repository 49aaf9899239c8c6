package com.lormevan.consumer.widgets.shared.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One line of text as the server styles it: the text, its colour (#RRGGBB) and its size in sp. */
data class TextItemConfig @JvmOverloads constructor(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(text, color, size).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextItemConfig> {
            override fun createFromParcel(parcel: Parcel): TextItemConfig {
                val v = List(3) { parcel.readValue(TextItemConfig::class.java.classLoader) }
                return TextItemConfig(v[0] as String?, v[1] as String?, v[2] as Int?)
            }

            override fun newArray(size: Int): Array<TextItemConfig?> = arrayOfNulls(size)
        }
    }
}
