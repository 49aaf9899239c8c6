/*
 * Describes a short-stay time slot by its check-in and check-out times and an optional name,
 * filled from JSON by Gson and carried as a Parcelable alongside its BaseModel parent. isSlotNull
 * tells callers whether the slot has usable times.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import unnamed.StringUtils

data class MicroStaySlot(
    @SerializedName("checkin_time")
    var checkInTime: String?,
    @SerializedName("checkout_time")
    var checkOutTime: String?,
    @SerializedName("slot_name")
    var slotName: String? = null
) : BaseModel(), Parcelable {

    /**
     * True if either time is empty according to StringUtils.isEmpty, so a slot with a check-in
     * time but no check-out time still counts as null.
     */
    fun isSlotNull(): Boolean =
        StringUtils.isEmpty(checkInTime) || StringUtils.isEmpty(checkOutTime)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkInTime)
        dest.writeString(checkOutTime)
        dest.writeString(slotName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicroStaySlot> = object : Parcelable.Creator<MicroStaySlot> {
            override fun createFromParcel(source: Parcel): MicroStaySlot {
                // Arguments follow the write order: check-in, check-out, then slot name.
                return MicroStaySlot(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<MicroStaySlot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
