package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Colour and style of a text. */
data class TextProperties @JvmOverloads constructor(
    @SerializedName("color") val color: String? = null,
    @SerializedName("text_style") val textStyle: String? = null
) : Parcelable {
    val textColor: String? get() = color

    /** The share of its row's width a text may take (0: the view's default), and its most lines. */
    @SerializedName("text_view_percent") var textViewPercent: Int = 0
    @SerializedName("max_lines") var maxLines: Int = Int.MAX_VALUE
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(color, textStyle, textViewPercent, maxLines).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextProperties> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TextProperties {
                val v = List(4) { parcel.readValue(TextProperties::class.java.classLoader) }
                return TextProperties(v[0] as String?, v[1] as String?).apply {
                    textViewPercent = v[2] as Int
                    maxLines = v[3] as Int
                }
            }

            override fun newArray(size: Int): Array<TextProperties?> = arrayOfNulls(size)
        }
    }
}
