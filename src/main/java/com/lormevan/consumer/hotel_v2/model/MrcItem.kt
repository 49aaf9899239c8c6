package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A room category of the hotel page's rooms widget (its name, prices, sold-out state and rate plans); the anchor
 * header scrolls to it by its id.
 */
data class MrcItem @JvmOverloads constructor(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slasher_price") var slasherPrice: String? = null,
    @SerializedName("payable_amount") var payableAmount: String? = null,
    @SerializedName("is_sold_out") var isSoldOut: Boolean? = null,
    @SerializedName("is_selected") var isSelected: Boolean? = null,
    @SerializedName("sold_out_text") var soldOutText: String? = null,
    @SerializedName("discount_percentage") var discountPercentage: String? = null,
    @SerializedName("tax_info") var taxInfo: com.lormevan.consumer.api.model.TaxInfo? = null,
    @SerializedName("rate_plan_list") var ratePlanList: List<MrcPlanItem>? = null
) : com.lormevan.consumer.hotel_v2.model.common.Anchorable, Parcelable {
    /** The category's actions: its select CTA ("CATEGORY_UPDATE") and its amenity link. */
    @SerializedName("ctas") var ctas: List<com.lormevan.consumer.hotel_v2.model.common.CTA>? = null
    @SerializedName("images") var images: List<MediaItem>? = null
    @SerializedName("one_liner") var oneLiner: String? = null
    @SerializedName("pricing_title") var pricingTitle: String? = null
    @SerializedName("is_tax_exclusive_enabled") var isTaxExclusiveEnabled: Boolean? = null
    @SerializedName("max_allowed_occupancy") var maxAllowedOccupancy: Int? = null
    @SerializedName("room_area") var roomArea: String? = null
    @SerializedName("size_guest_icon_code") var sizeGuestIconCode: Int? = null
    @SerializedName("size_guest_icon_url") var sizeGuestIconUrl: String? = null
    @SerializedName("max_guest") var maxGuest: String? = null
    @SerializedName("max_guest_icon_code") var maxGuestIconCode: Int? = null
    @SerializedName("max_guest_icon_url") var maxGuestIconUrl: String? = null
    @SerializedName("amenity_list") var amenityList: MutableList<HotelAmenityTag>? = null

    override fun getStringId(): String = id.toString()
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(id, categoryId, name, slasherPrice, payableAmount, isSoldOut, isSelected, soldOutText,
            discountPercentage, taxInfo, ratePlanList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MrcItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): MrcItem {
                val v = List(11) { parcel.readValue(MrcItem::class.java.classLoader) }
                return MrcItem(v[0] as Int?, v[1] as Int?, v[2] as String?, v[3] as String?, v[4] as String?,
                    v[5] as Boolean?, v[6] as Boolean?, v[7] as String?, v[8] as String?,
                    v[9] as com.lormevan.consumer.api.model.TaxInfo?, v[10] as List<MrcPlanItem>?)
            }

            override fun newArray(size: Int): Array<MrcItem?> = arrayOfNulls(size)
        }
    }
}
