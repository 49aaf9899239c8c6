package com.lormevan.consumer.hotel_v2.model.hotelcoupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A coupon of the hotel page: its code and texts, icon, expiry, whether it is the best offer, and its CTAs (apply, details). */
data class Coupon @JvmOverloads constructor(
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("short_title") val shortTitle: String? = null,
    @SerializedName("short_detail") val shortDetail: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("header_title") val headerTitle: String? = null,
    @SerializedName("discount_txt") val discountTxt: String? = null,
    @SerializedName("category_display_txt") val categoryDisplayTxt: String? = null,
    @SerializedName("short_icons") val shortIcons: String? = null,
    @SerializedName("icon_code") val iconCode: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("expiry_title") val expiryTitle: String? = null,
    @SerializedName("expiry_time") val expiryTime: String? = null,
    @SerializedName("is_best_offer") val isBestOffer: Boolean? = null,
    @SerializedName("is_selected") var isSelected: Boolean = false,
    @SerializedName("cta") val cta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("action_cta") val actionCta: com.lormevan.consumer.hotel_v2.model.common.CTA? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(couponCode, title, shortTitle, shortDetail, description, headerTitle, discountTxt, categoryDisplayTxt, shortIcons, iconCode, imageUrl, expiryTitle, expiryTime, isBestOffer, isSelected, cta, actionCta, type).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupon> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Coupon {
                val v = List(18) { parcel.readValue(Coupon::class.java.classLoader) }
                return Coupon(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as String?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as String?, v[10] as String?, v[11] as String?, v[12] as String?, v[13] as Boolean?, (v[14] as Boolean?) ?: false, v[15] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[16] as com.lormevan.consumer.hotel_v2.model.common.CTA?, v[17] as String?)
            }

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
