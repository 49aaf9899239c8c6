package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * One inline row of a title, a subtitle and an image, with its call to action (a deal of the
 * booking page's deal banner, or the hotel page's inline widget). Parcelled by hand, as Java
 * callers read CREATOR.
 */
data class TitleSubtitleImageInlineDataConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_size") val titleSize: Int? = null,
    @SerializedName("title_color") val title_color: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle_size") val subtitleSize: Int? = null,
    @SerializedName("subtitle_color") val subtitle_color: String? = null,
    @SerializedName("image_url") val image_url: String? = null,
    @SerializedName("image_size") val imageSize: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("booking_id") val bookingId: String? = null,
    @SerializedName("churned_string") val churnedString: String? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("btn_cta") val btnCta: CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    /** Each field in constructor order, through writeValue (which keeps nulls). */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, titleSize, title_color, subtitle, subtitleSize, subtitle_color, image_url, imageSize, type, bookingId, churnedString, cta, btnCta).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TitleSubtitleImageInlineDataConfig> {
            override fun createFromParcel(parcel: Parcel): TitleSubtitleImageInlineDataConfig {
                val values = List(13) { parcel.readValue(TitleSubtitleImageInlineDataConfig::class.java.classLoader) }
                return TitleSubtitleImageInlineDataConfig(
                    values[0] as String?, values[1] as Int?, values[2] as String?, values[3] as String?,
                    values[4] as Int?, values[5] as String?, values[6] as String?, values[7] as Int?,
                    values[8] as String?, values[9] as String?, values[10] as String?, values[11] as CTA?,
                    values[12] as CTA?
                )
            }

            override fun newArray(size: Int): Array<TitleSubtitleImageInlineDataConfig?> = arrayOfNulls(size)
        }
    }
}
