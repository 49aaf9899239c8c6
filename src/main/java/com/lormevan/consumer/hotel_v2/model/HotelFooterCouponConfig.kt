/*
 * Configures the hotel footer coupon widget as an OyoWidgetConfig that is also Anchorable, holding
 * coupon data, a data URL and two mutable UI flags. Unlike the sibling models, the reading side
 * lives inside CREATOR. It follows writeToParcel's order, with each nullable value behind a 0/1
 * flag. Booleans travel as ints, so a present true flag is written as 1 and then 1.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

import com.google.gson.annotations.SerializedName

data class HotelFooterCouponConfig(
    @SerializedName("data") val hotelFooterCouponData: HotelFooterCouponData? = null,
    var mrcWidgetVisibility: Boolean? = false,
    @SerializedName("data_url") val dataUrl: String? = null,
    var footerCouponOffersClicked: Boolean? = false
) : OyoWidgetConfig(), Anchorable {
    override fun getType(): String {
        return "hotel_footer_coupon"
    }

    override fun getTypeInt(): Int {
        return 334
    }

    /**
     * Declared in the class body, so it is not part of the data class's equals, hashCode or copy;
     * it starts at 1.
     */
    @OyoWidgetConfig.DataState
    var dataState: Int = 1

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (hotelFooterCouponData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hotelFooterCouponData.writeToParcel(out, flags)
        }
        // Copying the var into a local lets the compiler smart-cast it to Boolean, since the
        // property could change between the null check and its use.
        val mrcWidgetVisibility = this.mrcWidgetVisibility
        if (mrcWidgetVisibility == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (mrcWidgetVisibility) 1 else 0)
        }
        out.writeString(dataUrl)
        val footerCouponOffersClicked = this.footerCouponOffersClicked
        if (footerCouponOffersClicked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (footerCouponOffersClicked) 1 else 0)
        }
    }

    override fun getStringId(): String {
        return id.toString()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFooterCouponConfig?> {
            override fun createFromParcel(parcel: Parcel): HotelFooterCouponConfig {
                return HotelFooterCouponConfig(
                    if (parcel.readInt() == 0) null else HotelFooterCouponData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HotelFooterCouponConfig?> {
                return arrayOfNulls(size = size)
            }
        }
    }
}
